/*
 * Result type for deleting a pipeline, with no fields; its inline companion invoke needs the
 * @PublishedApi Builder constructor and build to compile.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `DeletePipeline` operation, which has no members. */
public class DeletePipelineResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeletePipelineResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePipelineResponse = DeletePipelineResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
