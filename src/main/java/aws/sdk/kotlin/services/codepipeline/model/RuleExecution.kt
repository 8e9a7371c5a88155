/*
 * Records the latest run of a rule, from identity and status to timing and error details. Every
 * one of the nine fields is nullable and passed straight from the Builder, so build never throws
 * and an empty builder yields an object whose properties are all null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The latest run of a rule.
 */
public class RuleExecution private constructor(builder: Builder) {
    public val ruleExecutionId: kotlin.String? = builder.ruleExecutionId
    /**
     * A status string outside the four known ones, if parsed with RuleExecutionStatus.fromValue,
     * appears here as SdkUnknown rather than null.
     */
    public val status: RuleExecutionStatus? = builder.status
    public val summary: kotlin.String? = builder.summary
    /**
     * Instant here is the Smithy runtime time type, not java.time.Instant.
     */
    public val lastStatusChange: Instant? = builder.lastStatusChange
    public val token: kotlin.String? = builder.token
    public val lastUpdatedBy: kotlin.String? = builder.lastUpdatedBy
    public val externalExecutionId: kotlin.String? = builder.externalExecutionId
    public val externalExecutionUrl: kotlin.String? = builder.externalExecutionUrl
    public val errorDetails: ErrorDetails? = builder.errorDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleExecution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ruleExecutionId: kotlin.String? = null
        public var status: RuleExecutionStatus? = null
        public var summary: kotlin.String? = null
        public var lastStatusChange: Instant? = null
        public var token: kotlin.String? = null
        public var lastUpdatedBy: kotlin.String? = null
        public var externalExecutionId: kotlin.String? = null
        public var externalExecutionUrl: kotlin.String? = null
        public var errorDetails: ErrorDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleExecution = RuleExecution(this)

        internal fun correctErrors(): Builder = this
    }
}
