/*
 * Maps execution mode strings to the Parallel, Queued and Superseded singletons and back through
 * value. Matching in fromValue is exact, so "QUEUED" yields Queued while "Queued" yields
 * SdkUnknown("Queued").
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ExecutionMode {
    public abstract val value: kotlin.String

    public object Parallel : ExecutionMode() {
        override val value: kotlin.String = "PARALLEL"
        override fun toString(): kotlin.String = "Parallel"
    }

    public object Queued : ExecutionMode() {
        override val value: kotlin.String = "QUEUED"
        override fun toString(): kotlin.String = "Queued"
    }

    public object Superseded : ExecutionMode() {
        override val value: kotlin.String = "SUPERSEDED"
        override fun toString(): kotlin.String = "Superseded"
    }

    /**
     * Keeps a string that no known object matches; being a data class, instances holding the same
     * text compare equal even though fromValue creates a new one per call.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ExecutionMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ExecutionMode = when (value) {
            "PARALLEL" -> Parallel
            "QUEUED" -> Queued
            "SUPERSEDED" -> Superseded
            else -> SdkUnknown(value)
        }
    }
}
