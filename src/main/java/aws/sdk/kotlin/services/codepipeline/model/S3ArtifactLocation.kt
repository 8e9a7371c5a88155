/*
 * Holds an immutable bucket name and object key that can only be made through the nested Builder,
 * either fresh through invoke or seeded from an existing instance through copy. Build throws
 * IllegalArgumentException if either value is still null, but correctErrors can fill the gaps with
 * empty strings first. Equality and hashing use both fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The S3 bucket where artifacts for the pipeline are stored.
 */
class S3ArtifactLocation private constructor(builder: Builder) {
    companion object {
        /**
         * Applies the block to an empty Builder and then builds, so the block must set both fields
         * or this throws.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * The name of the S3 bucket.
     */
    val bucketName: String = builder.bucketName ?: throw IllegalArgumentException("A non-null value must be provided for bucketName")

    /**
     * The key of the object in the S3 bucket.
     */
    val objectKey: String = builder.objectKey ?: throw IllegalArgumentException("A non-null value must be provided for objectKey")

    override fun toString() = buildString {
        append("S3ArtifactLocation(")
        append("bucketName=$bucketName,")
        append("objectKey=$objectKey")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bucketName.hashCode()
        // Combines the two hashes with the multiplier 31, so swapping the two values usually
        // changes the result.
        result = 31 * result + (objectKey.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3ArtifactLocation

        if (bucketName != other.bucketName) return false
        if (objectKey != other.objectKey) return false

        return true
    }

    /**
     * Starts from this instance's values, so a block that sets only objectKey keeps the current
     * bucketName.
     */
    inline fun copy(block: Builder.() -> Unit = {}) : S3ArtifactLocation = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the S3 bucket.
         */
        var bucketName: String? = null

        /**
         * The key of the object in the S3 bucket.
         */
        var objectKey: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: S3ArtifactLocation) : this() {
            this.bucketName = x.bucketName
            this.objectKey = x.objectKey
        }

        @PublishedApi
        internal fun build(): S3ArtifactLocation = S3ArtifactLocation(this)

        // Replaces only null fields with empty strings so that a following build cannot throw, and
        // leaves values that are already set unchanged.
        internal fun correctErrors(): Builder {
            if (bucketName == null) bucketName = ""
            if (objectKey == null) objectKey = ""

            return this
        }
    }
}
