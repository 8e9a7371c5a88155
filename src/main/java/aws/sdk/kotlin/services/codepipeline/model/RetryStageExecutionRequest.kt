/*
 * Carries the four inputs of a stage retry call, all nullable, set inside the block passed to the
 * companion invoke and fixed into read-only properties by build.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `RetryStageExecution` operation. */
public class RetryStageExecutionRequest private constructor(builder: Builder) {
    public val pipelineExecutionId: kotlin.String? = builder.pipelineExecutionId
    public val pipelineName: kotlin.String? = builder.pipelineName
    public val retryMode: StageRetryMode? = builder.retryMode
    public val stageName: kotlin.String? = builder.stageName

    public companion object {
        /**
         * Inline, so the block is expanded at the call site; that is why the internal constructor
         * and build carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RetryStageExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null
        public var pipelineName: kotlin.String? = null
        public var retryMode: StageRetryMode? = null
        public var stageName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryStageExecutionRequest = RetryStageExecutionRequest(this)

        /**
         * No defaults are applied; null fields stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
