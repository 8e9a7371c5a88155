/*
 * Turns stage status strings into a closed set of singleton objects, with SdkUnknown as the
 * catch-all for any other string. Each object's value is its exact wire string, and the companion
 * fromValue maps a string back to the matching object.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class StageExecutionStatus {
    public abstract val value: kotlin.String

    public object Cancelled : StageExecutionStatus() {
        override val value: kotlin.String = "Cancelled"
        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Failed : StageExecutionStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : StageExecutionStatus() {
        override val value: kotlin.String = "InProgress"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Skipped : StageExecutionStatus() {
        override val value: kotlin.String = "Skipped"
        override fun toString(): kotlin.String = "Skipped"
    }

    public object Stopped : StageExecutionStatus() {
        override val value: kotlin.String = "Stopped"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Stopping : StageExecutionStatus() {
        override val value: kotlin.String = "Stopping"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Succeeded : StageExecutionStatus() {
        override val value: kotlin.String = "Succeeded"
        override fun toString(): kotlin.String = "Succeeded"
    }

    /**
     * Keeps a string that matches none of the seven known statuses, so callers can still read it
     * through value; fromValue("Paused") yields SdkUnknown("Paused"), printed as
     * SdkUnknown(Paused). As a data class, two instances wrapping the same string are equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : StageExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "failed" yields SdkUnknown("failed"), not
         * Failed.
         */
        public fun fromValue(value: kotlin.String): StageExecutionStatus = when (value) {
            "Cancelled" -> Cancelled
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Skipped" -> Skipped
            "Stopped" -> Stopped
            "Stopping" -> Stopping
            "Succeeded" -> Succeeded
            else -> SdkUnknown(value)
        }
    }
}
