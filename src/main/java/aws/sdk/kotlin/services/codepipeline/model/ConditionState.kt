/*
 * Holds the state of a condition as its latest execution and the states of its rules, both
 * optional and taken from the Builder without checks.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the state of the condition.
 */
public class ConditionState private constructor(builder: Builder) {
    public val latestExecution: ConditionExecution? = builder.latestExecution
    public val ruleStates: List<RuleState>? = builder.ruleStates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConditionState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var latestExecution: ConditionExecution? = null
        public var ruleStates: List<RuleState>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConditionState = ConditionState(this)

        /**
         * No defaults are set, since neither field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
