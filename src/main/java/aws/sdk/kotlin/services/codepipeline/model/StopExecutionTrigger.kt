/*
 * Carries an optional reason for stopping a pipeline execution, built by running a DSL block on a
 * Builder inside the companion invoke.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why a pipeline execution was stopped.
 */
public class StopExecutionTrigger private constructor(builder: Builder) {
    public val reason: kotlin.String? = builder.reason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StopExecutionTrigger = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StopExecutionTrigger = StopExecutionTrigger(this)

        /**
         * Nothing to correct: reason may stay null, so build never throws.
         */
        internal fun correctErrors(): Builder = this
    }
}
