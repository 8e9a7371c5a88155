/*
 * Summarises one pipeline as six nullable values: name, version, pipeline type, execution mode,
 * and the created and updated instants. Each is read once from the Builder when build runs.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary of one pipeline.
 */
public class PipelineSummary private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    /**
     * A plain nullable Int with no range check in this class.
     */
    public val version: kotlin.Int? = builder.version
    /**
     * Can hold SdkUnknown for any string other than V1 or V2.
     */
    public val pipelineType: PipelineType? = builder.pipelineType
    public val executionMode: ExecutionMode? = builder.executionMode
    public val created: Instant? = builder.created
    public val updated: Instant? = builder.updated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PipelineSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var version: kotlin.Int? = null
        public var pipelineType: PipelineType? = null
        public var executionMode: ExecutionMode? = null
        public var created: Instant? = null
        public var updated: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineSummary = PipelineSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
