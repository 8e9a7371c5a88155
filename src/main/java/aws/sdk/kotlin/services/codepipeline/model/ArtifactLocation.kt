/*
 * Names where an artifact lives by a location type and an S3 artifact location, both optional and
 * copied straight from the Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about the location of an artifact.
 */
public class ArtifactLocation private constructor(builder: Builder) {
    public val type: ArtifactLocationType? = builder.type
    public val s3Location: S3ArtifactLocation? = builder.s3Location

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ArtifactLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: ArtifactLocationType? = null
        public var s3Location: S3ArtifactLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ArtifactLocation = ArtifactLocation(this)

        /**
         * Nothing is defaulted, because neither field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
