/*
 * A filter for action executions with two optional criteria, a pipeline execution id and a
 * latest-in-pipeline-execution filter; both may be set, or neither.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filter values for the action execution.
 */
public class ActionExecutionFilter private constructor(builder: Builder) {
    public val pipelineExecutionId: kotlin.String? = builder.pipelineExecutionId
    public val latestInPipelineExecution: LatestInPipelineExecutionFilter? = builder.latestInPipelineExecution

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionExecutionFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null
        public var latestInPipelineExecution: LatestInPipelineExecutionFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionExecutionFilter = ActionExecutionFilter(this)

        /**
         * No criterion is required, so the builder comes back unchanged and an empty filter still
         * builds.
         */
        internal fun correctErrors(): Builder = this
    }
}
