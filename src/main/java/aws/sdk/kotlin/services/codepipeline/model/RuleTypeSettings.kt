/*
 * Holds four optional links for a rule type, three of them templates, read as plain strings from
 * the Builder; nothing in this class validates or expands them.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * URLs of a rule type's configuration, entity, execution and revision pages.
 */
public class RuleTypeSettings private constructor(builder: Builder) {
    public val thirdPartyConfigurationUrl: kotlin.String? = builder.thirdPartyConfigurationUrl
    /**
     * Kept as a raw string; this class neither parses nor checks it.
     */
    public val entityUrlTemplate: kotlin.String? = builder.entityUrlTemplate
    public val executionUrlTemplate: kotlin.String? = builder.executionUrlTemplate
    public val revisionUrlTemplate: kotlin.String? = builder.revisionUrlTemplate

    public companion object {
        /**
         * Not inline, unlike the invoke functions of the request types.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleTypeSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var thirdPartyConfigurationUrl: kotlin.String? = null
        public var entityUrlTemplate: kotlin.String? = null
        public var executionUrlTemplate: kotlin.String? = null
        public var revisionUrlTemplate: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleTypeSettings = RuleTypeSettings(this)

        /**
         * Every field may stay null, so no defaults are set.
         */
        internal fun correctErrors(): Builder = this
    }
}
