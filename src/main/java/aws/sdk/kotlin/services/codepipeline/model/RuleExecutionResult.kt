/*
 * Holds the outcome of a rule run: the external execution's id, summary and link plus error
 * details. The four nullable Builder fields pass unchanged into read-only properties, and build
 * accepts any combination, including all null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a rule run.
 */
public class RuleExecutionResult private constructor(builder: Builder) {
    public val externalExecutionId: kotlin.String? = builder.externalExecutionId
    public val externalExecutionSummary: kotlin.String? = builder.externalExecutionSummary
    public val externalExecutionUrl: kotlin.String? = builder.externalExecutionUrl
    /**
     * Uses the same ErrorDetails type as RuleExecution.errorDetails.
     */
    public val errorDetails: ErrorDetails? = builder.errorDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleExecutionResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var externalExecutionId: kotlin.String? = null
        public var externalExecutionSummary: kotlin.String? = null
        public var externalExecutionUrl: kotlin.String? = null
        public var errorDetails: ErrorDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleExecutionResult = RuleExecutionResult(this)

        /**
         * No defaults are applied here.
         */
        internal fun correctErrors(): Builder = this
    }
}
