/*
 * Carries the output of listing rule executions: a nullable nextToken and a nullable list of rule
 * execution details, each read once from the Builder when build runs.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `ListRuleExecutions` operation. */
public class ListRuleExecutionsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val ruleExecutionDetails: List<RuleExecutionDetail>? = builder.ruleExecutionDetails

    public companion object {
        /**
         * Creates a fresh Builder, applies the caller's block to it, then builds, so each call
         * yields a new object.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRuleExecutionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var ruleExecutionDetails: List<RuleExecutionDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRuleExecutionsResponse = ListRuleExecutionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
