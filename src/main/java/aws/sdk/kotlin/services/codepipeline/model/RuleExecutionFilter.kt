/*
 * Filters a rule execution listing by a pipeline execution id or by a nested latest-in-execution
 * filter; both are optional and build does not check that either, or only one, is set.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filter for listing rule executions.
 */
public class RuleExecutionFilter private constructor(builder: Builder) {
    public val pipelineExecutionId: kotlin.String? = builder.pipelineExecutionId
    public val latestInPipelineExecution: LatestInPipelineExecutionFilter? = builder.latestInPipelineExecution

    public companion object {
        /**
         * Inline, so the block runs directly in the caller's code.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleExecutionFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null
        public var latestInPipelineExecution: LatestInPipelineExecutionFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleExecutionFilter = RuleExecutionFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
