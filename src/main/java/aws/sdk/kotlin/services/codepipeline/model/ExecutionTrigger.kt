/*
 * Pairs an optional TriggerType with free-form trigger detail text; both fields are nullable and
 * copied straight from the Builder, so an empty block builds an instance with both null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The interaction or event that started a pipeline execution.
 */
public class ExecutionTrigger private constructor(builder: Builder) {
    public val triggerType: TriggerType? = builder.triggerType
    public val triggerDetail: kotlin.String? = builder.triggerDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExecutionTrigger = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var triggerType: TriggerType? = null
        public var triggerDetail: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExecutionTrigger = ExecutionTrigger(this)

        /**
         * Nothing here is required, so the builder is returned as is.
         */
        internal fun correctErrors(): Builder = this
    }
}
