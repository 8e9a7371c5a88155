/*
 * Holds the input for listing pipeline executions as an immutable value, built from a Builder
 * configured in the companion invoke block.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `ListPipelineExecutions` operation. */
public class ListPipelineExecutionsRequest private constructor(builder: Builder) {
    /**
     * Taken as given: this class sets no bound or default, so a null, zero or negative count
     * passes through unchanged.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val pipelineName: kotlin.String? = builder.pipelineName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPipelineExecutionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var pipelineName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListPipelineExecutionsRequest = ListPipelineExecutionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
