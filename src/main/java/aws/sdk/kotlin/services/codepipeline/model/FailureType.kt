/*
 * Maps failure type strings to six singletons and wraps any other string in SdkUnknown. Here the
 * wire value and toString are the same text, e.g. JobFailed has value "JobFailed", unlike the
 * other enums in this package whose values are upper case.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class FailureType {
    public abstract val value: kotlin.String

    public object ConfigurationError : FailureType() {
        override val value: kotlin.String = "ConfigurationError"
        override fun toString(): kotlin.String = "ConfigurationError"
    }

    public object JobFailed : FailureType() {
        override val value: kotlin.String = "JobFailed"
        override fun toString(): kotlin.String = "JobFailed"
    }

    public object PermissionError : FailureType() {
        override val value: kotlin.String = "PermissionError"
        override fun toString(): kotlin.String = "PermissionError"
    }

    public object RevisionOutOfSync : FailureType() {
        override val value: kotlin.String = "RevisionOutOfSync"
        override fun toString(): kotlin.String = "RevisionOutOfSync"
    }

    public object RevisionUnavailable : FailureType() {
        override val value: kotlin.String = "RevisionUnavailable"
        override fun toString(): kotlin.String = "RevisionUnavailable"
    }

    public object SystemUnavailable : FailureType() {
        override val value: kotlin.String = "SystemUnavailable"
        override fun toString(): kotlin.String = "SystemUnavailable"
    }

    /**
     * Holds any unmatched string; toString wraps it, e.g. SdkUnknown("Timeout") prints
     * "SdkUnknown(Timeout)". Data-class equality lets two such values with the same text compare
     * equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : FailureType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "JobFailed" returns the JobFailed object, while
         * "jobfailed" or " JobFailed" with a leading space returns a new SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): FailureType = when (value) {
            "ConfigurationError" -> ConfigurationError
            "JobFailed" -> JobFailed
            "PermissionError" -> PermissionError
            "RevisionOutOfSync" -> RevisionOutOfSync
            "RevisionUnavailable" -> RevisionUnavailable
            "SystemUnavailable" -> SystemUnavailable
            else -> SdkUnknown(value)
        }
    }
}
