/*
 * Models a trigger declaration with two required parts, a provider type and a git configuration.
 * Both are checked by requireNotNull in the constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A trigger that starts a pipeline from a source action's git events.
 */
public class PipelineTriggerDeclaration private constructor(builder: Builder) {
    public val providerType: PipelineTriggerProviderType = requireNotNull(builder.providerType) { "A non-null value must be provided for providerType" }
    public val gitConfiguration: GitConfiguration = requireNotNull(builder.gitConfiguration) { "A non-null value must be provided for gitConfiguration" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PipelineTriggerDeclaration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var providerType: PipelineTriggerProviderType? = null
        public var gitConfiguration: GitConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineTriggerDeclaration = PipelineTriggerDeclaration(this)

        internal fun correctErrors(): Builder {
            // A missing provider type becomes SdkUnknown("no value provided") rather than the one
            // known constant, so a defaulted value stays distinguishable from a real
            // CodeStarSourceConnection.
            if (providerType == null) providerType = PipelineTriggerProviderType.SdkUnknown("no value provided")
            // A missing git configuration is replaced by building an empty GitConfiguration
            // builder after passing it through its own correctErrors.
            if (gitConfiguration == null) gitConfiguration = GitConfiguration.Builder().correctErrors().build()
            return this
        }
    }
}
