/*
 * Pairs an optional artifact name with an optional S3 location, both copied from the Builder as
 * set, so calling the companion invoke with an empty block yields an instance whose two fields are
 * null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Artifact details for the action execution, such as the artifact location.
 */
public class ArtifactDetail private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val s3location: S3Location? = builder.s3location

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ArtifactDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var s3location: S3Location? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ArtifactDetail = ArtifactDetail(this)

        internal fun correctErrors(): Builder = this
    }
}
