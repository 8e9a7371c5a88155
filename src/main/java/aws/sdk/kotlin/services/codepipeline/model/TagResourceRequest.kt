/*
 * Holds the resource ARN and tag list for the TagResource operation; both are nullable here, so
 * build never throws.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `TagResource` operation. */
public class TagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Being inline, this body is copied into callers, which is why the internal Builder
         * constructor and build it calls are marked PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
