/*
 * Identifies a rule type by category, owner, provider and version. category and provider are
 * required through requireNotNull in the constructor, while owner and version may be null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies a rule type by category, owner, provider and version.
 */
public class RuleTypeId private constructor(builder: Builder) {
    public val category: RuleCategory = requireNotNull(builder.category) { "A non-null value must be provided for category" }
    public val owner: RuleOwner? = builder.owner
    public val provider: kotlin.String = requireNotNull(builder.provider) { "A non-null value must be provided for provider" }
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleTypeId = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var category: RuleCategory? = null
        public var owner: RuleOwner? = null
        public var provider: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleTypeId = RuleTypeId(this)

        internal fun correctErrors(): Builder {
            // A missing category becomes SdkUnknown with a placeholder text, so it never matches
            // the known Rule case.
            if (category == null) category = RuleCategory.SdkUnknown("no value provided")
            // A missing provider becomes an empty string, which passes the non-null check.
            if (provider == null) provider = ""
            return this
        }
    }
}
