/*
 * Holds the input for listing rule types: an optional region filter and an optional rule owner
 * filter, set through the Builder and fixed once built.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `ListRuleTypes` operation. */
public class ListRuleTypesRequest private constructor(builder: Builder) {
    public val regionFilter: kotlin.String? = builder.regionFilter
    public val ruleOwnerFilter: RuleOwner? = builder.ruleOwnerFilter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRuleTypesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var regionFilter: kotlin.String? = null
        public var ruleOwnerFilter: RuleOwner? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRuleTypesRequest = ListRuleTypesRequest(this)

        /**
         * Nothing is required here, so this returns the builder untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
