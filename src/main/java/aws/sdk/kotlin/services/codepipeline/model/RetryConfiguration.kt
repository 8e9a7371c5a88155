/*
 * Wraps a single optional stage retry mode; the Builder's retryMode is read once in the
 * constructor, so reassigning it after build leaves the built object unchanged.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a failed stage is retried.
 */
public class RetryConfiguration private constructor(builder: Builder) {
    public val retryMode: StageRetryMode? = builder.retryMode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetryConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var retryMode: StageRetryMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryConfiguration = RetryConfiguration(this)

        /**
         * No required fields, so there is nothing to default here.
         */
        internal fun correctErrors(): Builder = this
    }
}
