package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The location of an object in Amazon S3.
 */
class S3Location private constructor(builder: Builder) {
    companion object {
        /**
         * Both fields are optional, so build never throws; an empty block leaves bucket and key
         * null.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * The name of the Amazon S3 bucket that contains the object.
     */
    val bucket: String? = builder.bucket

    /**
     * The Amazon S3 object key of the object.
     */
    val key: String? = builder.key

    override fun toString() = buildString {
        append("S3Location(")
        // A null field prints as the text "null".
        append("bucket=$bucket,")
        append("key=$key")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, matching equals, which treats two nulls as equal.
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Location

        if (bucket != other.bucket) return false
        if (key != other.key) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) : S3Location = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the Amazon S3 bucket that contains the object.
         */
        var bucket: String? = null

        /**
         * The Amazon S3 object key of the object.
         */
        var key: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: S3Location) : this() {
            this.bucket = x.bucket
            this.key = x.key
        }

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        // No field is required, so there is nothing to fill in before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
