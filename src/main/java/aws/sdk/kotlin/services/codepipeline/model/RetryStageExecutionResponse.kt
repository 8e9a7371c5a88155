/*
 * Holds the one field returned by a stage retry, the pipeline execution id, constructed through
 * the same Builder-and-invoke pattern as the request.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `RetryStageExecution` operation. */
public class RetryStageExecutionResponse private constructor(builder: Builder) {
    /**
     * Null when the builder's field was never set; no check rejects that.
     */
    public val pipelineExecutionId: kotlin.String? = builder.pipelineExecutionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RetryStageExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryStageExecutionResponse = RetryStageExecutionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
