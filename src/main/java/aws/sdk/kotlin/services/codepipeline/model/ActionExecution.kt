/*
 * An immutable snapshot of one action run. Every field is optional and is read from the builder
 * once at construction, and the builder has no required checks, so build rejects no combination of
 * fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Represents information about the run of an action.
 */
public class ActionExecution private constructor(builder: Builder) {
    public val actionExecutionId: kotlin.String? = builder.actionExecutionId
    public val status: ActionExecutionStatus? = builder.status
    public val summary: kotlin.String? = builder.summary
    /**
     * lastStatusChange uses the smithy runtime Instant, not java.time.
     */
    public val lastStatusChange: Instant? = builder.lastStatusChange
    public val token: kotlin.String? = builder.token
    public val lastUpdatedBy: kotlin.String? = builder.lastUpdatedBy
    public val externalExecutionId: kotlin.String? = builder.externalExecutionId
    public val externalExecutionUrl: kotlin.String? = builder.externalExecutionUrl
    /**
     * percentComplete is a nullable Int with no range check, so any value, including a negative
     * one or one above 100, is kept as given.
     */
    public val percentComplete: kotlin.Int? = builder.percentComplete
    public val errorDetails: ErrorDetails? = builder.errorDetails
    public val logStreamArn: kotlin.String? = builder.logStreamArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionExecution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionExecutionId: kotlin.String? = null
        public var status: ActionExecutionStatus? = null
        public var summary: kotlin.String? = null
        public var lastStatusChange: Instant? = null
        public var token: kotlin.String? = null
        public var lastUpdatedBy: kotlin.String? = null
        public var externalExecutionId: kotlin.String? = null
        public var externalExecutionUrl: kotlin.String? = null
        public var percentComplete: kotlin.Int? = null
        /**
         * Builder vars can be reassigned after build without affecting an object already built,
         * although a nested ErrorDetails is shared by reference.
         */
        public var errorDetails: ErrorDetails? = null
        public var logStreamArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionExecution = ActionExecution(this)

        /**
         * With nothing required, correctErrors has nothing to fill and returns the builder
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
