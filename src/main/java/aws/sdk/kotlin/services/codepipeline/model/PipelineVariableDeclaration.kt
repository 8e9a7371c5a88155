/*
 * Declares one pipeline-level variable: a required name plus an optional default value and
 * description, built through the Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A variable declared at pipeline level.
 */
public class PipelineVariableDeclaration private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException if name is still null, while defaultValue and
     * description may stay null.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val defaultValue: kotlin.String? = builder.defaultValue
    public val description: kotlin.String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PipelineVariableDeclaration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var defaultValue: kotlin.String? = null
        public var description: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineVariableDeclaration = PipelineVariableDeclaration(this)

        /**
         * Fills only the name, with an empty string, so a builder that lacks it can still be
         * built. The optional fields are left untouched.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
