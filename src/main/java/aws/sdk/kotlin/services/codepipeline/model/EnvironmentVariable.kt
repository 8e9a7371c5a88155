/*
 * Holds one action environment variable built through a DSL: the companion invoke applies a block
 * to a fresh Builder, then build passes it to the private constructor, which throws
 * IllegalArgumentException if name or value is still null. The type field stays optional.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The environment variables for the action.
 */
public class EnvironmentVariable private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }
    public val type: EnvironmentVariableType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentVariable = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null
        public var type: EnvironmentVariableType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnvironmentVariable = EnvironmentVariable(this)

        /**
         * Swaps a null name or value for an empty string so a following build cannot fail on them;
         * type is left null.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (value == null) value = ""
            return this
        }
    }
}
