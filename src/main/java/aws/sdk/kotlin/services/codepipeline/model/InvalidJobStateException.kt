/*
 * Represents a service error raised with an optional message; the companion invoke fills a
 * Builder, build passes it to the private constructor, and that message goes straight to
 * CodePipelineException.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The job is not in a state that accepts this request.
 */
public class InvalidJobStateException private constructor(builder: Builder) : CodePipelineException(builder.message) {
    /**
     * Marks every instance as a client-side fault in sdkErrorMetadata, set once at construction.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidJobStateException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidJobStateException = InvalidJobStateException(this)

        internal fun correctErrors(): Builder = this
    }
}
