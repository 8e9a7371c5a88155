/*
 * Gathers the nested objects a job carries, each set on the Builder and exposed as a read-only
 * property. Every field is nullable and build performs no checks, so an instance may lack any
 * part, including credentials or artifacts; readers must handle null for each.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data a job worker needs to do a job: action, configuration, artifacts and credentials.
 */
public class JobData private constructor(builder: Builder) {
    public val actionTypeId: ActionTypeId? = builder.actionTypeId
    public val actionConfiguration: ActionConfiguration? = builder.actionConfiguration
    public val pipelineContext: PipelineContext? = builder.pipelineContext
    /**
     * Input and output artifacts are separate lists; either may be null or empty, and nothing
     * checks their sizes or overlap.
     */
    public val inputArtifacts: List<Artifact>? = builder.inputArtifacts
    public val outputArtifacts: List<Artifact>? = builder.outputArtifacts
    public val artifactCredentials: AwsSessionCredentials? = builder.artifactCredentials
    public val continuationToken: kotlin.String? = builder.continuationToken
    public val encryptionKey: EncryptionKey? = builder.encryptionKey

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionTypeId: ActionTypeId? = null
        public var actionConfiguration: ActionConfiguration? = null
        public var pipelineContext: PipelineContext? = null
        public var inputArtifacts: List<Artifact>? = null
        public var outputArtifacts: List<Artifact>? = null
        public var artifactCredentials: AwsSessionCredentials? = null
        public var continuationToken: kotlin.String? = null
        public var encryptionKey: EncryptionKey? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobData = JobData(this)

        /**
         * Returns the builder as is, since no field here must be set.
         */
        internal fun correctErrors(): Builder = this
    }
}
