/*
 * Models a client-fault service error whose only input is an optional message, handed to
 * CodePipelineException when the Builder is built through the companion invoke.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The given resource ARN is not valid.
 */
public class InvalidArnException private constructor(builder: Builder) : CodePipelineException(builder.message) {
    /**
     * Records ServiceException.ErrorType.Client in the error metadata; this works because the
     * superclass constructor has already run when init executes.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidArnException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidArnException = InvalidArnException(this)

        internal fun correctErrors(): Builder = this
    }
}
