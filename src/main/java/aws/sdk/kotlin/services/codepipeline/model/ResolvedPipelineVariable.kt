/*
 * Holds a variable name paired with its resolved value, built through a DSL Builder whose two
 * nullable fields are read into read-only properties when build runs; neither field is required.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A pipeline variable with the value it resolved to in an execution.
 */
public class ResolvedPipelineVariable private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val resolvedValue: kotlin.String? = builder.resolvedValue

    public companion object {
        /**
         * Not inline, unlike the request invoke functions, so the block is passed as a lambda
         * object.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResolvedPipelineVariable = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var resolvedValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResolvedPipelineVariable = ResolvedPipelineVariable(this)

        internal fun correctErrors(): Builder = this
    }
}
