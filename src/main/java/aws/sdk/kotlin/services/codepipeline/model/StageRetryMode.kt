/*
 * Maps the retry mode strings ALL_ACTIONS and FAILED_ACTIONS to two singleton objects, with
 * SdkUnknown holding any other string.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class StageRetryMode {
    public abstract val value: kotlin.String

    /**
     * value is the wire form and toString the Kotlin name; fromValue matches value only, so
     * fromValue("AllActions") gives SdkUnknown("AllActions"), not AllActions.
     */
    public object AllActions : StageRetryMode() {
        override val value: kotlin.String = "ALL_ACTIONS"
        override fun toString(): kotlin.String = "AllActions"
    }

    public object FailedActions : StageRetryMode() {
        override val value: kotlin.String = "FAILED_ACTIONS"
        override fun toString(): kotlin.String = "FailedActions"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : StageRetryMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): StageRetryMode = when (value) {
            "ALL_ACTIONS" -> AllActions
            "FAILED_ACTIONS" -> FailedActions
            else -> SdkUnknown(value)
        }
    }
}
