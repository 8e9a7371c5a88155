package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about the run of an action.
 */
public class ActionExecutionResult private constructor(builder: Builder) {
    /**
     * The details of an error returned by a URL external to Amazon Web Services.
     */
    public val errorDetails: ErrorDetails? = builder.errorDetails
    /**
     * The external ID of the run of the action.
     */
    public val externalExecutionId: String? = builder.externalExecutionId
    /**
     * The summary of the current status of the actions.
     */
    public val externalExecutionSummary: String? = builder.externalExecutionSummary
    /**
     * The URL of a resource external to Amazon Web Services that is used when running the action (for example, an external repository URL).
     */
    public val externalExecutionUrl: String? = builder.externalExecutionUrl
    /**
     * The ARN of the log stream for this action.
     */
    public val logStreamArn: String? = builder.logStreamArn

    public companion object {
        /**
         * Runs the block on a fresh builder, so any field the block leaves unset stays null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.codepipeline.model.ActionExecutionResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionExecutionResult(")
        append("errorDetails=$errorDetails,")
        append("externalExecutionId=$externalExecutionId,")
        append("externalExecutionSummary=$externalExecutionSummary,")
        append("externalExecutionUrl=$externalExecutionUrl,")
        append("logStreamArn=$logStreamArn)")
    }

    /**
     * Combines all five fields with the 31 multiplier, counting a null field as 0. It must cover
     * the same fields as equals so that equal results hash alike.
     */
    override fun hashCode(): Int {
        var result = errorDetails?.hashCode() ?: 0
        result = 31 * result + (externalExecutionId?.hashCode() ?: 0)
        result = 31 * result + (externalExecutionSummary?.hashCode() ?: 0)
        result = 31 * result + (externalExecutionUrl?.hashCode() ?: 0)
        result = 31 * result + (logStreamArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance of this type.
        if (other == null || this::class != other::class) return false

        other as ActionExecutionResult

        if (errorDetails != other.errorDetails) return false
        if (externalExecutionId != other.externalExecutionId) return false
        if (externalExecutionSummary != other.externalExecutionSummary) return false
        if (externalExecutionUrl != other.externalExecutionUrl) return false
        if (logStreamArn != other.logStreamArn) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only overrides the fields it
     * assigns and every other field carries over.
     */
    public fun copy(block: Builder.() -> Unit = {}): ActionExecutionResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The details of an error returned by a URL external to Amazon Web Services.
         */
        public var errorDetails: aws.sdk.kotlin.services.codepipeline.model.ErrorDetails? = null
        /**
         * The external ID of the run of the action.
         */
        public var externalExecutionId: kotlin.String? = null
        /**
         * The summary of the current status of the actions.
         */
        public var externalExecutionSummary: kotlin.String? = null
        /**
         * The URL of a resource external to Amazon Web Services that is used when running the action (for example, an external repository URL).
         */
        public var externalExecutionUrl: kotlin.String? = null
        /**
         * The ARN of the log stream for this action.
         */
        public var logStreamArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codepipeline.model.ActionExecutionResult) : this() {
            this.errorDetails = x.errorDetails
            this.externalExecutionId = x.externalExecutionId
            this.externalExecutionSummary = x.externalExecutionSummary
            this.externalExecutionUrl = x.externalExecutionUrl
            this.logStreamArn = x.logStreamArn
        }

        @PublishedApi
        internal fun build(): ActionExecutionResult = ActionExecutionResult(this)

        /**
         * The details of an error returned by a URL external to Amazon Web Services.
         */
        public fun errorDetails(block: ErrorDetails.Builder.() -> Unit) {
            // Replaces any errorDetails already set with a newly built one. Fields from the
            // previous value are not merged in.
            this.errorDetails = ErrorDetails.invoke(block)
        }

        // Makes no corrections and returns the same builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
