/*
 * Describes where pipeline artifacts are stored: type and location are required and checked in the
 * constructor, while encryptionKey stays optional, so build throws IllegalArgumentException naming
 * the first missing required field, type before location.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The S3 bucket where artifacts for the pipeline are stored.
 */
public class ArtifactStore private constructor(builder: Builder) {
    public val type: ArtifactStoreType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val location: kotlin.String = requireNotNull(builder.location) { "A non-null value must be provided for location" }
    public val encryptionKey: EncryptionKey? = builder.encryptionKey

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ArtifactStore = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: ArtifactStoreType? = null
        public var location: kotlin.String? = null
        public var encryptionKey: EncryptionKey? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ArtifactStore = ArtifactStore(this)

        /**
         * Swaps a null type for SdkUnknown("no value provided") and a null location for an empty
         * string, letting build succeed; encryptionKey is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (type == null) type = ArtifactStoreType.SdkUnknown("no value provided")
            if (location == null) location = ""
            return this
        }
    }
}
