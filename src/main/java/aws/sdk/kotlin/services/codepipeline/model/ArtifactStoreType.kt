/*
 * Closed set of artifact store types: S3 for the exact string "S3" and SdkUnknown for anything
 * else, with value returning the wire string in both cases.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ArtifactStoreType {
    public abstract val value: kotlin.String

    public object S3 : ArtifactStoreType() {
        override val value: kotlin.String = "S3"
        override fun toString(): kotlin.String = "S3"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : ArtifactStoreType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ArtifactStoreType = when (value) {
            "S3" -> S3
            else -> SdkUnknown(value)
        }
    }
}
