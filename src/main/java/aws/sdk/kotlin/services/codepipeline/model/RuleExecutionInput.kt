/*
 * Captures what a rule run received: its type id, raw and resolved configuration maps, role,
 * region and input artifacts. The Builder's six nullable fields are read once by the private
 * constructor and none is required.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input a rule run received.
 */
public class RuleExecutionInput private constructor(builder: Builder) {
    public val ruleTypeId: RuleTypeId? = builder.ruleTypeId
    public val configuration: Map<kotlin.String, kotlin.String>? = builder.configuration
    /**
     * A separate map from configuration; the two are set independently and nothing here relates
     * one to the other.
     */
    public val resolvedConfiguration: Map<kotlin.String, kotlin.String>? = builder.resolvedConfiguration
    public val roleArn: kotlin.String? = builder.roleArn
    public val region: kotlin.String? = builder.region
    /**
     * Uses ArtifactDetail entries, not the InputArtifact list type used by RuleDeclaration.
     */
    public val inputArtifacts: List<ArtifactDetail>? = builder.inputArtifacts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleExecutionInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ruleTypeId: RuleTypeId? = null
        public var configuration: Map<kotlin.String, kotlin.String>? = null
        public var resolvedConfiguration: Map<kotlin.String, kotlin.String>? = null
        public var roleArn: kotlin.String? = null
        public var region: kotlin.String? = null
        public var inputArtifacts: List<ArtifactDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleExecutionInput = RuleExecutionInput(this)

        internal fun correctErrors(): Builder = this
    }
}
