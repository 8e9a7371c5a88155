package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the version (or revision) of a source artifact.
 */
class SourceRevision private constructor(builder: Builder) {
    companion object {
        /**
         * Only actionName is required; build throws IllegalArgumentException when it is null,
         * while the revision fields may stay null.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * The name of the action that processed the revision to the source artifact.
     */
    val actionName: String = builder.actionName ?: throw IllegalArgumentException("A non-null value must be provided for actionName")

    /**
     * The unique ID that identifies the revision of the artifact.
     */
    val revisionId: String? = builder.revisionId

    /**
     * Summary information about the revision of the artifact.
     */
    val revisionSummary: String? = builder.revisionSummary

    /**
     * The URL for the artifact revision.
     */
    val revisionUrl: String? = builder.revisionUrl

    override fun toString() = buildString {
        append("SourceRevision(")
        append("actionName=$actionName,")
        append("revisionId=$revisionId,")
        append("revisionSummary=$revisionSummary,")
        append("revisionUrl=$revisionUrl")
        append(")")
    }

    /**
     * Starts from actionName, which is never null, then folds in each optional field with the
     * multiplier 31, counting null as 0.
     */
    override fun hashCode(): Int {
        var result = actionName.hashCode()
        result = 31 * result + (revisionId?.hashCode() ?: 0)
        result = 31 * result + (revisionSummary?.hashCode() ?: 0)
        result = 31 * result + (revisionUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceRevision

        if (actionName != other.actionName) return false
        if (revisionId != other.revisionId) return false
        if (revisionSummary != other.revisionSummary) return false
        if (revisionUrl != other.revisionUrl) return false

        return true
    }

    /**
     * All four fields are copied into the builder before the block runs, so fields the block
     * leaves alone keep their current values.
     */
    inline fun copy(block: Builder.() -> Unit = {}) : SourceRevision = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the action that processed the revision to the source artifact.
         */
        var actionName: String? = null

        /**
         * The unique ID that identifies the revision of the artifact.
         */
        var revisionId: String? = null

        /**
         * Summary information about the revision of the artifact.
         */
        var revisionSummary: String? = null

        /**
         * The URL for the artifact revision.
         */
        var revisionUrl: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SourceRevision) : this() {
            this.actionName = x.actionName
            this.revisionId = x.revisionId
            this.revisionSummary = x.revisionSummary
            this.revisionUrl = x.revisionUrl
        }

        @PublishedApi
        internal fun build(): SourceRevision = SourceRevision(this)

        // Fills a missing actionName with an empty string; the optional fields are left null.
        internal fun correctErrors(): Builder {
            if (actionName == null) actionName = ""

            return this
        }
    }
}
