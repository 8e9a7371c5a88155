package aws.sdk.kotlin.services.codepipeline.model

public sealed class ActionExecutionStatus {
    public abstract val value: kotlin.String

    /**
     * An action execution status for filtering on action executions with
     * a status of Abandoned.
     */
    public object Abandoned : ActionExecutionStatus() {
        override val value: String = "Abandoned"

        override fun toString(): String = "Abandoned"
    }

    /**
     * An action execution status for filtering on action executions with
     * a status of Failed.
     */
    public object Failed : ActionExecutionStatus() {
        override val value: String = "Failed"

        override fun toString(): String = "Failed"
    }

    /**
     * An action execution status for filtering on action executions with
     * a status of InProgress.
     */
    public object InProgress : ActionExecutionStatus() {
        override val value: String = "InProgress"

        override fun toString(): String = "InProgress"
    }

    /**
     * An action execution status for filtering on action executions with
     * a status of Succeeded.
     */
    public object Succeeded : ActionExecutionStatus() {
        override val value: String = "Succeeded"

        override fun toString(): String = "Succeeded"
    }

    /**
     * Keeps a wire value that matches no known status, so a new status from the service does not
     * fail parsing. As a data class, two unknowns with the same string are equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ActionExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "failed" yields SdkUnknown("failed"), not Failed.
         */
        public fun fromValue(`value`: kotlin.String): ActionExecutionStatus = when (value) {
            "Succeeded" -> Succeeded
            "InProgress" -> InProgress
            "Abandoned" -> Abandoned
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * Returns all known variants of ActionExecutionStatus.
         */
        public fun values(): List<ActionExecutionStatus> = values

        /**
         * Lists only the named objects and never an SdkUnknown. It is built on first access.
         */
        private val values: List<ActionExecutionStatus> by lazy {
            listOf(
                Abandoned,
                Failed,
                InProgress,
                Succeeded
            )
        }
    }
}
