/*
 * Groups five optional values into an immutable object built from a Builder: the pipeline name,
 * the stage context, the action context, the pipeline ARN and the execution id.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The pipeline, stage and action a job belongs to.
 */
public class PipelineContext private constructor(builder: Builder) {
    public val pipelineName: kotlin.String? = builder.pipelineName
    /**
     * No field is checked against the others, so any mix of nulls builds, for example a stage with
     * no pipeline name.
     */
    public val stage: StageContext? = builder.stage
    public val action: ActionContext? = builder.action
    public val pipelineArn: kotlin.String? = builder.pipelineArn
    public val pipelineExecutionId: kotlin.String? = builder.pipelineExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PipelineContext = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineName: kotlin.String? = null
        public var stage: StageContext? = null
        public var action: ActionContext? = null
        public var pipelineArn: kotlin.String? = null
        public var pipelineExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineContext = PipelineContext(this)

        internal fun correctErrors(): Builder = this
    }
}
