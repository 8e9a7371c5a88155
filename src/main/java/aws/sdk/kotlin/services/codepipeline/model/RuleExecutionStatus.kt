/*
 * Maps the four rule run status strings to singleton objects, with SdkUnknown preserving any other
 * string so further statuses still parse. For each known case value and toString give the same
 * text.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class RuleExecutionStatus {
    public abstract val value: kotlin.String

    public object Abandoned : RuleExecutionStatus() {
        override val value: kotlin.String = "Abandoned"
        override fun toString(): kotlin.String = "Abandoned"
    }

    public object Failed : RuleExecutionStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : RuleExecutionStatus() {
        override val value: kotlin.String = "InProgress"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Succeeded : RuleExecutionStatus() {
        override val value: kotlin.String = "Succeeded"
        override fun toString(): kotlin.String = "Succeeded"
    }

    /**
     * As a data class built directly, SdkUnknown("Failed") compares unequal to Failed even though
     * both have value Failed.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : RuleExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: fromValue("FAILED") yields SdkUnknown("FAILED").
         */
        public fun fromValue(value: kotlin.String): RuleExecutionStatus = when (value) {
            "Abandoned" -> Abandoned
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Succeeded" -> Succeeded
            else -> SdkUnknown(value)
        }
    }
}
