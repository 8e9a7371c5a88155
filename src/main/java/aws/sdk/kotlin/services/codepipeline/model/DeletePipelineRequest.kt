/*
 * Input for deleting a pipeline, naming it by an optional name that build copies from the Builder
 * without checks.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `DeletePipeline` operation. */
public class DeletePipelineRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeletePipelineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePipelineRequest = DeletePipelineRequest(this)

        /**
         * Leaves name null when unset; nothing is defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
