/*
 * Maps the transition direction strings Inbound and Outbound to two singleton objects, with
 * SdkUnknown wrapping any other string.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class StageTransitionType {
    public abstract val value: kotlin.String

    public object Inbound : StageTransitionType() {
        override val value: kotlin.String = "Inbound"
        override fun toString(): kotlin.String = "Inbound"
    }

    public object Outbound : StageTransitionType() {
        override val value: kotlin.String = "Outbound"
        override fun toString(): kotlin.String = "Outbound"
    }

    /**
     * Holds strings fromValue does not recognise, such as "inbound" in lower case, since the
     * comparison is exact; equality follows the wrapped string.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : StageTransitionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): StageTransitionType = when (value) {
            "Inbound" -> Inbound
            "Outbound" -> Outbound
            else -> SdkUnknown(value)
        }
    }
}
