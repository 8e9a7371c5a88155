/*
 * Wraps a single required artifact name: build throws IllegalArgumentException when name was never
 * set, so callers of invoke must assign it in the block.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Name of an artifact that an action or rule takes as input.
 */
public class InputArtifact private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InputArtifact = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InputArtifact = InputArtifact(this)

        /**
         * Sets a missing name to an empty string so a later build succeeds instead of throwing.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
