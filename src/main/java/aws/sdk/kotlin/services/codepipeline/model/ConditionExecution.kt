/*
 * Records one run of a condition as its status, a summary and the Instant of the last status
 * change, all optional and copied from the Builder without checks.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The run of a condition.
 */
public class ConditionExecution private constructor(builder: Builder) {
    public val status: ConditionExecutionStatus? = builder.status
    public val summary: kotlin.String? = builder.summary
    public val lastStatusChange: Instant? = builder.lastStatusChange

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConditionExecution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: ConditionExecutionStatus? = null
        public var summary: kotlin.String? = null
        public var lastStatusChange: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConditionExecution = ConditionExecution(this)

        /**
         * Returns the Builder unchanged; no field is required, so build already accepts all nulls.
         */
        internal fun correctErrors(): Builder = this
    }
}
