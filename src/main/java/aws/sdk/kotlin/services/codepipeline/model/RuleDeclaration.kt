/*
 * Declares a rule inside a stage condition. The Builder's eight fields are read by the private
 * constructor; only name is required, checked with requireNotNull, while rule type, configuration,
 * commands, artifacts, role, region and timeout may all be null. correctErrors gives a null name
 * an empty string so build succeeds.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule in a stage condition: its type, configuration and input artifacts.
 */
public class RuleDeclaration private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val ruleTypeId: RuleTypeId? = builder.ruleTypeId
    /**
     * Reassigning builder.configuration after build does not change this property, which was read
     * once in the constructor.
     */
    public val configuration: Map<kotlin.String, kotlin.String>? = builder.configuration
    public val commands: List<kotlin.String>? = builder.commands
    public val inputArtifacts: List<InputArtifact>? = builder.inputArtifacts
    public val roleArn: kotlin.String? = builder.roleArn
    public val region: kotlin.String? = builder.region
    /**
     * No range check is made on the timeout; any Int, including zero or a negative number, is
     * accepted.
     */
    public val timeoutInMinutes: kotlin.Int? = builder.timeoutInMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleDeclaration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var ruleTypeId: RuleTypeId? = null
        public var configuration: Map<kotlin.String, kotlin.String>? = null
        public var commands: List<kotlin.String>? = null
        public var inputArtifacts: List<InputArtifact>? = null
        public var roleArn: kotlin.String? = null
        public var region: kotlin.String? = null
        public var timeoutInMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleDeclaration = RuleDeclaration(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
