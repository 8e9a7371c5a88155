/*
 * Maps the filter name string TARGET_STATUS to the TargetStatus object; fromValue wraps any other
 * string, including the Kotlin name "TargetStatus", in SdkUnknown.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class TargetFilterName {
    public abstract val value: kotlin.String

    public object TargetStatus : TargetFilterName() {
        override val value: kotlin.String = "TARGET_STATUS"
        override fun toString(): kotlin.String = "TargetStatus"
    }

    /**
     * Equal to another SdkUnknown when the wrapped strings are equal, being a data class.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : TargetFilterName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): TargetFilterName = when (value) {
            "TARGET_STATUS" -> TargetStatus
            else -> SdkUnknown(value)
        }
    }
}
