/*
 * Wraps one optional value, the execution id that a rollback targeted, in an immutable object
 * built through the Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The execution a rollback went back to.
 */
public class PipelineRollbackMetadata private constructor(builder: Builder) {
    public val rollbackTargetPipelineExecutionId: kotlin.String? = builder.rollbackTargetPipelineExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PipelineRollbackMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var rollbackTargetPipelineExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineRollbackMetadata = PipelineRollbackMetadata(this)

        /**
         * With no required field, this returns the builder as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
