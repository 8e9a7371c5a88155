/*
 * Represents one resource tag as a key and a value, both required; the constructor throws
 * IllegalArgumentException if either is still null when build runs.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value attached to a resource.
 */
public class Tag private constructor(builder: Builder) {
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder {
            // A missing key or value becomes an empty string, so a tag read without them still
            // builds instead of throwing.
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
