/*
 * Describes one run of a rule within a pipeline execution, tying together where it ran, when, its
 * status, and the nested input and output records. All eleven fields are optional and are read
 * once from the Builder by the private constructor, so build never fails on missing data.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One run of a rule in a pipeline execution, with its input and output.
 */
public class RuleExecutionDetail private constructor(builder: Builder) {
    public val pipelineExecutionId: kotlin.String? = builder.pipelineExecutionId
    public val ruleExecutionId: kotlin.String? = builder.ruleExecutionId
    /**
     * Kept as a nullable Int with no range check.
     */
    public val pipelineVersion: kotlin.Int? = builder.pipelineVersion
    public val stageName: kotlin.String? = builder.stageName
    public val ruleName: kotlin.String? = builder.ruleName
    /**
     * startTime and lastUpdateTime are set independently; nothing checks their order.
     */
    public val startTime: Instant? = builder.startTime
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val updatedBy: kotlin.String? = builder.updatedBy
    public val status: RuleExecutionStatus? = builder.status
    /**
     * The nested RuleExecutionInput and RuleExecutionOutput are built separately with their own
     * invoke and assigned here.
     */
    public val input: RuleExecutionInput? = builder.input
    public val output: RuleExecutionOutput? = builder.output

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleExecutionDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null
        public var ruleExecutionId: kotlin.String? = null
        public var pipelineVersion: kotlin.Int? = null
        public var stageName: kotlin.String? = null
        public var ruleName: kotlin.String? = null
        public var startTime: Instant? = null
        public var lastUpdateTime: Instant? = null
        public var updatedBy: kotlin.String? = null
        public var status: RuleExecutionStatus? = null
        public var input: RuleExecutionInput? = null
        public var output: RuleExecutionOutput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleExecutionDetail = RuleExecutionDetail(this)

        /**
         * No defaults: every property may be null on the built object.
         */
        internal fun correctErrors(): Builder = this
    }
}
