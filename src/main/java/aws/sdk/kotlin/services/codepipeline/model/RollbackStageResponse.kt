/*
 * Holds the execution id returned by a stage rollback; build passes the Builder to the private
 * constructor, which reads its single nullable field.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `RollbackStage` operation. */
public class RollbackStageResponse private constructor(builder: Builder) {
    public val pipelineExecutionId: kotlin.String? = builder.pipelineExecutionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RollbackStageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RollbackStageResponse = RollbackStageResponse(this)

        /**
         * Returns the same builder untouched, since no field needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
