/*
 * Maps executor type strings onto a fixed set of known variants, and keeps any unrecognized string
 * in SdkUnknown so that value still returns the original text.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ExecutorType {
    public abstract val value: String

    public object JobWorker : ExecutorType() {
        override val value: String = "JobWorker"

        override fun toString(): String = value
    }

    public object Lambda : ExecutorType() {
        override val value: String = "Lambda"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : ExecutorType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "lambda" becomes SdkUnknown("lambda") rather
         * than Lambda.
         */
        public fun fromValue(value: String): ExecutorType = when (value) {
            "JobWorker" -> JobWorker
            "Lambda" -> Lambda
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the known variants, created lazily on first use; SdkUnknown values are
         * never included.
         */
        public fun values(): kotlin.collections.List<ExecutorType> = values

        private val values: kotlin.collections.List<ExecutorType> by lazy {
            listOf(
                JobWorker,
                Lambda,
            )
        }
    }
}
