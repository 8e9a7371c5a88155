/*
 * Holds the input for listing action executions as an immutable value. A caller sets fields on a
 * Builder inside the companion invoke block, and build hands that builder to the private
 * constructor, which reads each of the four nullable fields once.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `ListActionExecutions` operation. */
public class ListActionExecutionsRequest private constructor(builder: Builder) {
    public val filter: ActionExecutionFilter? = builder.filter
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val pipelineName: kotlin.String? = builder.pipelineName

    public companion object {
        /**
         * Because this is inline, it expands at the call site. That is why the internal Builder
         * constructor and build must carry PublishedApi to be callable from there.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListActionExecutionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filter: ActionExecutionFilter? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var pipelineName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListActionExecutionsRequest = ListActionExecutionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
