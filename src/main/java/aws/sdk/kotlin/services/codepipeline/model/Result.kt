/*
 * Maps wire strings to a closed set of result values: fromValue matches the four known upper-case
 * strings exactly and wraps anything else in SdkUnknown, keeping the raw text.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class Result {
    public abstract val value: kotlin.String

    public object Fail : Result() {
        override val value: kotlin.String = "FAIL"
        /**
         * toString gives the Kotlin-style name, so it differs from value: Fail prints as Fail but
         * its value is FAIL.
         */
        override fun toString(): kotlin.String = "Fail"
    }

    public object Retry : Result() {
        override val value: kotlin.String = "RETRY"
        override fun toString(): kotlin.String = "Retry"
    }

    public object Rollback : Result() {
        override val value: kotlin.String = "ROLLBACK"
        override fun toString(): kotlin.String = "Rollback"
    }

    public object Skip : Result() {
        override val value: kotlin.String = "SKIP"
        override fun toString(): kotlin.String = "Skip"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : Result() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: fromValue("retry") yields SdkUnknown("retry"), not Retry.
         */
        public fun fromValue(value: kotlin.String): Result = when (value) {
            "FAIL" -> Fail
            "RETRY" -> Retry
            "ROLLBACK" -> Rollback
            "SKIP" -> Skip
            else -> SdkUnknown(value)
        }
    }
}
