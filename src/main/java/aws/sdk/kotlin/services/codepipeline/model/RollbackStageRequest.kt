/*
 * Gathers the pipeline name, stage name and target execution id for a stage rollback; the Builder
 * fields are read one to one into read-only properties and none is checked for null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `RollbackStage` operation. */
public class RollbackStageRequest private constructor(builder: Builder) {
    public val pipelineName: kotlin.String? = builder.pipelineName
    public val stageName: kotlin.String? = builder.stageName
    /**
     * Nullable like the others, so a request built without it still constructs; nothing in this
     * class enforces it.
     */
    public val targetPipelineExecutionId: kotlin.String? = builder.targetPipelineExecutionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RollbackStageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineName: kotlin.String? = null
        public var stageName: kotlin.String? = null
        public var targetPipelineExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RollbackStageRequest = RollbackStageRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
