/*
 * Closed set of blocker types: Schedule for the exact wire string "Schedule" and SdkUnknown
 * keeping any other string, so fromValue never throws and value returns the input text.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class BlockerType {
    public abstract val value: kotlin.String

    public object Schedule : BlockerType() {
        override val value: kotlin.String = "Schedule"
        override fun toString(): kotlin.String = "Schedule"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : BlockerType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): BlockerType = when (value) {
            "Schedule" -> Schedule
            else -> SdkUnknown(value)
        }
    }
}
