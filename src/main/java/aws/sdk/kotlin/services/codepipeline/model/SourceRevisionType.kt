/*
 * Models a revision kind as a closed set of singleton cases, each pairing a wire string in value
 * with a display name in toString. fromValue turns a received string into the matching singleton
 * or wraps it in SdkUnknown, and values lists the known cases.
 */
package aws.sdk.kotlin.services.codepipeline.model

sealed class SourceRevisionType {
    /**
     * fromValue matches against these same strings, so each case's value and its fromValue branch
     * must stay identical.
     */
    public abstract val value: kotlin.String

    public object CommitId : SourceRevisionType() {
        override val value: kotlin.String = "COMMIT_ID"

        override fun toString(): kotlin.String = "CommitId"
    }

    public object ImageDigest : SourceRevisionType() {
        override val value: kotlin.String = "IMAGE_DIGEST"

        override fun toString(): kotlin.String = "ImageDigest"
    }

    public object S3ObjectKey : SourceRevisionType() {
        override val value: kotlin.String = "S3_OBJECT_KEY"

        override fun toString(): kotlin.String = "S3ObjectKey"
    }

    public object S3ObjectVersionId : SourceRevisionType() {
        override val value: kotlin.String = "S3_OBJECT_VERSION_ID"

        override fun toString(): kotlin.String = "S3ObjectVersionId"
    }

    /**
     * Represents an enum value that was received from the service that is unknown to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SourceRevisionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "COMMIT_ID" gives CommitId, while "commit_id" or
         * any other text falls to else and yields SdkUnknown carrying that text, so no input
         * throws.
         */
        public fun fromValue(value: kotlin.String): SourceRevisionType = when (value) {
            "S3_OBJECT_VERSION_ID" -> S3ObjectVersionId
            "IMAGE_DIGEST" -> ImageDigest
            "COMMIT_ID" -> CommitId
            "S3_OBJECT_KEY" -> S3ObjectKey
            else -> SdkUnknown(value)
        }

        public fun values(): List<SourceRevisionType> = values

        /**
         * Built once, on the first call to values(), and holds only the four named cases, so an
         * SdkUnknown never appears in it.
         */
        private val values: List<SourceRevisionType> by lazy {
            listOf(
                CommitId,
                ImageDigest,
                S3ObjectKey,
                S3ObjectVersionId,
            )
        }
    }
}
