/*
 * Wraps the result of a rule run in a single optional executionResult, built through the usual
 * Builder and companion invoke without any required-field check.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of a rule run.
 */
public class RuleExecutionOutput private constructor(builder: Builder) {
    /**
     * Null when the builder was left empty.
     */
    public val executionResult: RuleExecutionResult? = builder.executionResult

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleExecutionOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var executionResult: RuleExecutionResult? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleExecutionOutput = RuleExecutionOutput(this)

        internal fun correctErrors(): Builder = this
    }
}
