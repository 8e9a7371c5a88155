/*
 * Summarises one pipeline execution as an immutable object of eleven nullable values, covering its
 * id and status through timing, source revisions, triggers, mode, type and rollback metadata. A
 * Builder set in the companion invoke block supplies them, and build reads each one once.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary of one pipeline execution.
 */
public class PipelineExecutionSummary private constructor(builder: Builder) {
    public val pipelineExecutionId: kotlin.String? = builder.pipelineExecutionId
    /**
     * Can hold SdkUnknown for a status outside the seven known ones, so a when over this value
     * needs a branch for that case.
     */
    public val status: PipelineExecutionStatus? = builder.status
    public val statusSummary: kotlin.String? = builder.statusSummary
    /**
     * Both times are smithy runtime Instant values, and nothing here checks that startTime comes
     * before lastUpdateTime.
     */
    public val startTime: Instant? = builder.startTime
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val sourceRevisions: List<SourceRevision>? = builder.sourceRevisions
    public val trigger: ExecutionTrigger? = builder.trigger
    public val stopTrigger: StopExecutionTrigger? = builder.stopTrigger
    public val executionMode: ExecutionMode? = builder.executionMode
    public val executionType: ExecutionType? = builder.executionType
    public val rollbackMetadata: PipelineRollbackMetadata? = builder.rollbackMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PipelineExecutionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null
        public var status: PipelineExecutionStatus? = null
        public var statusSummary: kotlin.String? = null
        public var startTime: Instant? = null
        public var lastUpdateTime: Instant? = null
        public var sourceRevisions: List<SourceRevision>? = null
        public var trigger: ExecutionTrigger? = null
        public var stopTrigger: StopExecutionTrigger? = null
        public var executionMode: ExecutionMode? = null
        public var executionType: ExecutionType? = null
        public var rollbackMetadata: PipelineRollbackMetadata? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineExecutionSummary = PipelineExecutionSummary(this)

        /**
         * Every field is optional, so there is nothing to default.
         */
        internal fun correctErrors(): Builder = this
    }
}
