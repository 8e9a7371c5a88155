/*
 * Carries an optional error code and message, both copied from the Builder as given; nothing is
 * required, so build never throws on missing fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about an error in CodePipeline.
 */
public class ErrorDetails private constructor(builder: Builder) {
    public val code: kotlin.String? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ErrorDetails = ErrorDetails(this)

        /**
         * Has no required fields to fill, so it returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
