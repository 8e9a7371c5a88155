/*
 * Models a full pipeline definition as an immutable object. The Builder collects ten values, and
 * the private constructor insists on name, roleArn and stages while leaving the rest nullable.
 * Building from a builder that lacks any of those three fails unless correctErrors has first
 * filled them with defaults.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The structure of a pipeline: its stages, artifact stores, variables and triggers.
 */
public class PipelineDeclaration private constructor(builder: Builder) {
    /**
     * The three required fields are checked in declaration order. If all three are missing, the
     * exception names name first.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val artifactStore: ArtifactStore? = builder.artifactStore
    /**
     * Both the single artifactStore and the map of artifactStores are optional, and nothing here
     * enforces that either one is set.
     */
    public val artifactStores: Map<kotlin.String, ArtifactStore>? = builder.artifactStores
    public val stages: List<StageDeclaration> = requireNotNull(builder.stages) { "A non-null value must be provided for stages" }
    public val version: kotlin.Int? = builder.version
    public val executionMode: ExecutionMode? = builder.executionMode
    public val pipelineType: PipelineType? = builder.pipelineType
    public val variables: List<PipelineVariableDeclaration>? = builder.variables
    public val triggers: List<PipelineTriggerDeclaration>? = builder.triggers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PipelineDeclaration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var artifactStore: ArtifactStore? = null
        public var artifactStores: Map<kotlin.String, ArtifactStore>? = null
        public var stages: List<StageDeclaration>? = null
        public var version: kotlin.Int? = null
        public var executionMode: ExecutionMode? = null
        public var pipelineType: PipelineType? = null
        public var variables: List<PipelineVariableDeclaration>? = null
        public var triggers: List<PipelineTriggerDeclaration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineDeclaration = PipelineDeclaration(this)

        /**
         * Example: a builder with only roleArn set gets name "" and stages emptyList(), so build
         * then succeeds with zero stages.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (roleArn == null) roleArn = ""
            if (stages == null) stages = emptyList()
            return this
        }
    }
}
