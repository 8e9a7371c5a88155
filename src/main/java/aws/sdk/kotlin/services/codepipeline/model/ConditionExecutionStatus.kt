/*
 * Closed set of condition run statuses: seven singletons for the known wire strings and SdkUnknown
 * for any other. Each singleton returns the same text from value and toString, so logged and sent
 * forms agree; SdkUnknown differs, returning the raw text from value but SdkUnknown(text) from
 * toString.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ConditionExecutionStatus {
    public abstract val value: kotlin.String

    public object Abandoned : ConditionExecutionStatus() {
        override val value: kotlin.String = "Abandoned"
        override fun toString(): kotlin.String = "Abandoned"
    }

    public object Cancelled : ConditionExecutionStatus() {
        override val value: kotlin.String = "Cancelled"
        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Errored : ConditionExecutionStatus() {
        override val value: kotlin.String = "Errored"
        override fun toString(): kotlin.String = "Errored"
    }

    public object Failed : ConditionExecutionStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : ConditionExecutionStatus() {
        override val value: kotlin.String = "InProgress"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Overridden : ConditionExecutionStatus() {
        override val value: kotlin.String = "Overridden"
        override fun toString(): kotlin.String = "Overridden"
    }

    public object Succeeded : ConditionExecutionStatus() {
        override val value: kotlin.String = "Succeeded"
        override fun toString(): kotlin.String = "Succeeded"
    }

    /**
     * A data class, so two SdkUnknown values with the same text are equal, while each known status
     * is a single object compared by identity.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ConditionExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares the exact string, so a differently cased "inprogress" falls through to
         * SdkUnknown("inprogress") instead of InProgress.
         */
        public fun fromValue(value: kotlin.String): ConditionExecutionStatus = when (value) {
            "Abandoned" -> Abandoned
            "Cancelled" -> Cancelled
            "Errored" -> Errored
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Overridden" -> Overridden
            "Succeeded" -> Succeeded
            else -> SdkUnknown(value)
        }
    }
}
