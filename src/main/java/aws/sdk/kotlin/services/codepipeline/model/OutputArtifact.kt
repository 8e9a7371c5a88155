/*
 * Describes an artifact that an action produces: a required name and an optional list of file
 * strings, built through the Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An artifact that an action produces.
 */
public class OutputArtifact private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's name is
     * still null.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val files: List<kotlin.String>? = builder.files

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OutputArtifact = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var files: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OutputArtifact = OutputArtifact(this)

        /**
         * Sets a missing name to an empty string so that build no longer throws. A name that is
         * already set is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
