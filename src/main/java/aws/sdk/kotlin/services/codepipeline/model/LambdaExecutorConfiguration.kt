/*
 * Holds a single required lambdaFunctionArn string. The companion invoke runs the block on a
 * Builder and builds, and the constructor throws IllegalArgumentException if the ARN was left
 * null; its format is not checked.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Lambda function that runs the jobs of an action type.
 */
public class LambdaExecutorConfiguration private constructor(builder: Builder) {
    public val lambdaFunctionArn: kotlin.String = requireNotNull(builder.lambdaFunctionArn) { "A non-null value must be provided for lambdaFunctionArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaExecutorConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lambdaFunctionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaExecutorConfiguration = LambdaExecutorConfiguration(this)

        /**
         * Fills a missing ARN with an empty string so build succeeds.
         */
        internal fun correctErrors(): Builder {
            if (lambdaFunctionArn == null) lambdaFunctionArn = ""
            return this
        }
    }
}
