/*
 * Describes a rule type by its id, settings, configuration properties and input artifact details.
 * The constructor requires id and inputArtifactDetails; correctErrors supplies both by building
 * default nested objects, so it must run before build on an incomplete builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule type, with its settings and configuration properties.
 */
public class RuleType private constructor(builder: Builder) {
    public val id: RuleTypeId = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val settings: RuleTypeSettings? = builder.settings
    /**
     * Optional; null and an empty list are both accepted.
     */
    public val ruleConfigurationProperties: List<RuleConfigurationProperty>? = builder.ruleConfigurationProperties
    public val inputArtifactDetails: ArtifactDetails = requireNotNull(builder.inputArtifactDetails) { "A non-null value must be provided for inputArtifactDetails" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: RuleTypeId? = null
        public var settings: RuleTypeSettings? = null
        public var ruleConfigurationProperties: List<RuleConfigurationProperty>? = null
        public var inputArtifactDetails: ArtifactDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleType = RuleType(this)

        internal fun correctErrors(): Builder {
            // The nested builder's correctErrors runs before its build because RuleTypeId requires
            // category and provider; skipping it would throw inside this default.
            if (id == null) id = RuleTypeId.Builder().correctErrors().build()
            if (inputArtifactDetails == null) inputArtifactDetails = ArtifactDetails.Builder().correctErrors().build()
            return this
        }
    }
}
