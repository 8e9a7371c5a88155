/*
 * Describes a stage condition by an optional result and an optional list of rule declarations,
 * both copied from the Builder as set.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The condition for the stage, made of a result and the rules that run for it.
 */
public class Condition private constructor(builder: Builder) {
    /**
     * Written with its full package so it resolves to the model type and not to the standard
     * library's kotlin.Result.
     */
    public val result: aws.sdk.kotlin.services.codepipeline.model.Result? = builder.result
    public val rules: List<RuleDeclaration>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Condition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var result: aws.sdk.kotlin.services.codepipeline.model.Result? = null
        public var rules: List<RuleDeclaration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Condition = Condition(this)

        internal fun correctErrors(): Builder = this
    }
}
