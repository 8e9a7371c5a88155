/*
 * Holds an action's configuration as an optional string-to-string map, filled through the DSL
 * builder passed to invoke.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about an action configuration.
 */
public class ActionConfiguration private constructor(builder: Builder) {
    public val configuration: Map<kotlin.String, kotlin.String>? = builder.configuration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configuration: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionConfiguration = ActionConfiguration(this)

        /**
         * No field is required, so there is nothing to fill in and the builder is returned as it
         * is.
         */
        internal fun correctErrors(): Builder = this
    }
}
