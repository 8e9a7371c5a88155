/*
 * Represents the TagResource result, which has no members; its Builder holds no fields, so build
 * just wraps the builder and correctErrors returns it unchanged, and neither can fail.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `TagResource` operation, which has no members. */
public class TagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
