/*
 * Represents execution status strings as a closed set: seven singleton objects for the known
 * values, and an SdkUnknown data class that keeps any other string. fromValue turns a raw string
 * into one of these and value turns it back, so for any string x, fromValue(x).value equals x.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class PipelineExecutionStatus {
    /**
     * Use value rather than toString when comparing or sending a status, because the two differ
     * for SdkUnknown.
     */
    public abstract val value: kotlin.String

    public object Cancelled : PipelineExecutionStatus() {
        override val value: kotlin.String = "Cancelled"
        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Failed : PipelineExecutionStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : PipelineExecutionStatus() {
        override val value: kotlin.String = "InProgress"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Stopped : PipelineExecutionStatus() {
        override val value: kotlin.String = "Stopped"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Stopping : PipelineExecutionStatus() {
        override val value: kotlin.String = "Stopping"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Succeeded : PipelineExecutionStatus() {
        override val value: kotlin.String = "Succeeded"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Superseded : PipelineExecutionStatus() {
        override val value: kotlin.String = "Superseded"
        override fun toString(): kotlin.String = "Superseded"
    }

    /**
     * Being a data class, two SdkUnknown instances with the same string are equal, whereas the
     * known cases are singletons.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : PipelineExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. fromValue("Failed") returns Failed, but
         * fromValue("failed") returns SdkUnknown("failed").
         */
        public fun fromValue(value: kotlin.String): PipelineExecutionStatus = when (value) {
            "Cancelled" -> Cancelled
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Stopped" -> Stopped
            "Stopping" -> Stopping
            "Succeeded" -> Succeeded
            "Superseded" -> Superseded
            else -> SdkUnknown(value)
        }
    }
}
