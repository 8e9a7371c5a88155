/*
 * Holds the outcome of an approval request as a summary text and a status, both required, so build
 * throws IllegalArgumentException if either is still null on the Builder, checking summary first.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about the result of an approval request.
 */
public class ApprovalResult private constructor(builder: Builder) {
    public val summary: kotlin.String = requireNotNull(builder.summary) { "A non-null value must be provided for summary" }
    public val status: ApprovalStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ApprovalResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var summary: kotlin.String? = null
        public var status: ApprovalStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ApprovalResult = ApprovalResult(this)

        /**
         * Fills missing required fields so build cannot fail: a null summary becomes an empty
         * string and a null status becomes SdkUnknown("no value provided"), while values already
         * set are kept.
         */
        internal fun correctErrors(): Builder {
            if (summary == null) summary = ""
            if (status == null) status = ApprovalStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
