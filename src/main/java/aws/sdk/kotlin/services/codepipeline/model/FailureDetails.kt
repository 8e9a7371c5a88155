/*
 * Describes a failure with a required FailureType and message and an optional external execution
 * id. The private constructor reads the Builder and throws IllegalArgumentException when type or
 * message is null, so callers must set both inside the invoke block.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about failure details.
 */
public class FailureDetails private constructor(builder: Builder) {
    public val type: FailureType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val message: kotlin.String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val externalExecutionId: kotlin.String? = builder.externalExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FailureDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: FailureType? = null
        public var message: kotlin.String? = null
        public var externalExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailureDetails = FailureDetails(this)

        /**
         * Fills a missing type with SdkUnknown("no value provided") and a missing message with an
         * empty string so build succeeds; externalExecutionId may stay null.
         */
        internal fun correctErrors(): Builder {
            if (type == null) type = FailureType.SdkUnknown("no value provided")
            if (message == null) message = ""
            return this
        }
    }
}
