/*
 * Describes one action inside a stage. Only name and actionTypeId are required, and build checks
 * them. Every other field is optional and stays null unless set through the builder passed to
 * invoke.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about an action declaration.
 */
public class ActionDeclaration private constructor(builder: Builder) {
    /**
     * requireNotNull makes build throw IllegalArgumentException if name or actionTypeId was never
     * set.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val actionTypeId: ActionTypeId = requireNotNull(builder.actionTypeId) { "A non-null value must be provided for actionTypeId" }
    /**
     * runOrder and timeoutInMinutes are plain nullable Ints with no range check here.
     */
    public val runOrder: kotlin.Int? = builder.runOrder
    /**
     * Fields are assigned by reference, so a map or list given to the builder is shared with the
     * built object rather than duplicated.
     */
    public val configuration: Map<kotlin.String, kotlin.String>? = builder.configuration
    public val commands: List<kotlin.String>? = builder.commands
    public val outputArtifacts: List<OutputArtifact>? = builder.outputArtifacts
    public val inputArtifacts: List<InputArtifact>? = builder.inputArtifacts
    public val outputVariables: List<kotlin.String>? = builder.outputVariables
    public val roleArn: kotlin.String? = builder.roleArn
    public val region: kotlin.String? = builder.region
    public val namespace: kotlin.String? = builder.namespace
    public val timeoutInMinutes: kotlin.Int? = builder.timeoutInMinutes
    public val environmentVariables: List<EnvironmentVariable>? = builder.environmentVariables

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionDeclaration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var actionTypeId: ActionTypeId? = null
        public var runOrder: kotlin.Int? = null
        public var configuration: Map<kotlin.String, kotlin.String>? = null
        public var commands: List<kotlin.String>? = null
        public var outputArtifacts: List<OutputArtifact>? = null
        public var inputArtifacts: List<InputArtifact>? = null
        public var outputVariables: List<kotlin.String>? = null
        public var roleArn: kotlin.String? = null
        public var region: kotlin.String? = null
        public var namespace: kotlin.String? = null
        public var timeoutInMinutes: kotlin.Int? = null
        public var environmentVariables: List<EnvironmentVariable>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionDeclaration = ActionDeclaration(this)

        /**
         * Makes the builder buildable. A missing name becomes empty, and a missing actionTypeId is
         * built from a fresh ActionTypeId builder after that builder's own correctErrors, so the
         * default is whatever that type fills in.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (actionTypeId == null) actionTypeId = ActionTypeId.Builder().correctErrors().build()
            return this
        }
    }
}
