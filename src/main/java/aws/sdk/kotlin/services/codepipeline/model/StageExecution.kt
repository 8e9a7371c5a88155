/*
 * Holds one run of a pipeline stage: the execution id and status it requires, plus an optional
 * execution type. Callers fill a Builder inside the companion invoke block, and build hands the
 * builder to the private constructor, which throws IllegalArgumentException if pipelineExecutionId
 * or status is still null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A run of a stage in a pipeline execution.
 */
public class StageExecution private constructor(builder: Builder) {
    public val pipelineExecutionId: kotlin.String = requireNotNull(builder.pipelineExecutionId) { "A non-null value must be provided for pipelineExecutionId" }
    public val status: StageExecutionStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val type: ExecutionType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StageExecution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null
        public var status: StageExecutionStatus? = null
        public var type: ExecutionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StageExecution = StageExecution(this)

        /**
         * Fills the two required fields with an empty id and an SdkUnknown status so a later build
         * cannot fail; type stays null.
         */
        internal fun correctErrors(): Builder {
            if (pipelineExecutionId == null) pipelineExecutionId = ""
            if (status == null) status = StageExecutionStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
