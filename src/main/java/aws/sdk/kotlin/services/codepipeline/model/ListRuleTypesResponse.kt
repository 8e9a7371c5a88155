/*
 * Carries the output of listing rule types as a single nullable list of RuleType values, filled
 * through the Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `ListRuleTypes` operation. */
public class ListRuleTypesResponse private constructor(builder: Builder) {
    /**
     * Unlike the other list responses in this package, this type has no nextToken property.
     */
    public val ruleTypes: List<RuleType>? = builder.ruleTypes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRuleTypesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ruleTypes: List<RuleType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRuleTypesResponse = ListRuleTypesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
