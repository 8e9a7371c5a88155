package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the actions taken and results produced on an artifact as it passes through stages in the pipeline.
 */
public class ExecutionDetails private constructor(builder: Builder) {
    public val summary: kotlin.String? = builder.summary
    public val externalExecutionId: kotlin.String? = builder.externalExecutionId
    public val percentComplete: kotlin.Int? = builder.percentComplete

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExecutionDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var summary: kotlin.String? = null
        public var externalExecutionId: kotlin.String? = null
        public var percentComplete: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExecutionDetails = ExecutionDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
