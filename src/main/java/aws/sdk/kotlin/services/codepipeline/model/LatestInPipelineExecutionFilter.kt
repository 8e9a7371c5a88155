/*
 * Requires both a pipeline execution id and a StartTimeRange; the private constructor checks each
 * with requireNotNull, pipelineExecutionId first, and throws IllegalArgumentException naming the
 * first one found missing.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filters executions down to the latest ones of a pipeline execution.
 */
public class LatestInPipelineExecutionFilter private constructor(builder: Builder) {
    public val pipelineExecutionId: kotlin.String = requireNotNull(builder.pipelineExecutionId) { "A non-null value must be provided for pipelineExecutionId" }
    public val startTimeRange: StartTimeRange = requireNotNull(builder.startTimeRange) { "A non-null value must be provided for startTimeRange" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LatestInPipelineExecutionFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null
        public var startTimeRange: StartTimeRange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LatestInPipelineExecutionFilter = LatestInPipelineExecutionFilter(this)

        /**
         * Supplies defaults for missing required fields so build succeeds: an empty string for
         * pipelineExecutionId and StartTimeRange.SdkUnknown("no value provided") for
         * startTimeRange. For example, a builder with only the id set ends up with that id and the
         * SdkUnknown range.
         */
        internal fun correctErrors(): Builder {
            if (pipelineExecutionId == null) pipelineExecutionId = ""
            if (startTimeRange == null) startTimeRange = StartTimeRange.SdkUnknown("no value provided")
            return this
        }
    }
}
