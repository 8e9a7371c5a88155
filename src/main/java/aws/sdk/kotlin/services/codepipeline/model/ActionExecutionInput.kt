/*
 * The input side of an action execution: the action type, its configuration, role, region,
 * namespace and input artifacts, all optional and copied from the builder without checks.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input information for an action execution.
 */
public class ActionExecutionInput private constructor(builder: Builder) {
    public val actionTypeId: ActionTypeId? = builder.actionTypeId
    /**
     * configuration and resolvedConfiguration are separate maps. Neither is derived from the other
     * here, so each must be set on its own.
     */
    public val configuration: Map<kotlin.String, kotlin.String>? = builder.configuration
    public val resolvedConfiguration: Map<kotlin.String, kotlin.String>? = builder.resolvedConfiguration
    public val roleArn: kotlin.String? = builder.roleArn
    public val region: kotlin.String? = builder.region
    /**
     * Artifacts here use ArtifactDetail, not the InputArtifact type that ActionDeclaration holds.
     */
    public val inputArtifacts: List<ArtifactDetail>? = builder.inputArtifacts
    public val namespace: kotlin.String? = builder.namespace

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionExecutionInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionTypeId: ActionTypeId? = null
        public var configuration: Map<kotlin.String, kotlin.String>? = null
        public var resolvedConfiguration: Map<kotlin.String, kotlin.String>? = null
        public var roleArn: kotlin.String? = null
        public var region: kotlin.String? = null
        public var inputArtifacts: List<ArtifactDetail>? = null
        public var namespace: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionExecutionInput = ActionExecutionInput(this)

        /**
         * Nothing is required, so no defaults are applied.
         */
        internal fun correctErrors(): Builder = this
    }
}
