/*
 * The output side of an action execution: output artifacts, the execution result and output
 * variables, each optional and set through the builder passed to invoke.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output details listed for an action execution, such as the action execution result.
 */
public class ActionExecutionOutput private constructor(builder: Builder) {
    public val outputArtifacts: List<ArtifactDetail>? = builder.outputArtifacts
    public val executionResult: ActionExecutionResult? = builder.executionResult
    /**
     * outputVariables is a name-to-value map, whereas ActionDeclaration lists only variable names
     * as strings.
     */
    public val outputVariables: Map<kotlin.String, kotlin.String>? = builder.outputVariables

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionExecutionOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var outputArtifacts: List<ArtifactDetail>? = null
        public var executionResult: ActionExecutionResult? = null
        public var outputVariables: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionExecutionOutput = ActionExecutionOutput(this)

        /**
         * No defaults are needed, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
