package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The source revision or list of source revisions to override for the pipeline execution.
 */
class SourceRevisionOverride private constructor(builder: Builder) {
    companion object {
        /**
         * All three fields are required; build throws IllegalArgumentException for the first null
         * one in declaration order: actionName, revisionType, then revisionValue.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * The name of the action where the override will be applied.
     */
    val actionName: String = builder.actionName ?: throw IllegalArgumentException("A non-null value must be provided for actionName")

    /**
     * The type of source revision.
     */
    val revisionType: SourceRevisionType = builder.revisionType ?: throw IllegalArgumentException("A non-null value must be provided for revisionType")

    /**
     * The source revision or list of source revisions to override for a specific action.
     */
    val revisionValue: String = builder.revisionValue ?: throw IllegalArgumentException("A non-null value must be provided for revisionValue")

    override fun toString() = buildString {
        append("SourceRevisionOverride(")
        append("actionName=$actionName,")
        append("revisionType=$revisionType,")
        append("revisionValue=$revisionValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = actionName.hashCode()
        // Matches equals only while SourceRevisionType keeps its own hashCode consistent with its
        // equals.
        result = 31 * result + (revisionType.hashCode())
        result = 31 * result + (revisionValue.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceRevisionOverride

        if (actionName != other.actionName) return false
        if (revisionType != other.revisionType) return false
        if (revisionValue != other.revisionValue) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) : SourceRevisionOverride = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the action where the override will be applied.
         */
        var actionName: String? = null

        /**
         * The type of source revision.
         */
        var revisionType: SourceRevisionType? = null

        /**
         * The source revision or list of source revisions to override for a specific action.
         */
        var revisionValue: String? = null

        @PublishedApi
        internal constructor()
        // Copies the three fields as they stand, so copy keeps any value the block does not
        // reassign.
        @PublishedApi
        internal constructor(x: SourceRevisionOverride) : this() {
            this.actionName = x.actionName
            this.revisionType = x.revisionType
            this.revisionValue = x.revisionValue
        }

        @PublishedApi
        internal fun build(): SourceRevisionOverride = SourceRevisionOverride(this)

        // Gives every required field a placeholder so build succeeds even when values were absent.
        internal fun correctErrors(): Builder {
            if (actionName == null) actionName = ""
            // An enum has no empty value, so a missing revisionType becomes the SdkUnknown variant
            // carrying "no value provided".
            if (revisionType == null) revisionType = SourceRevisionType.SdkUnknown("no value provided")
            if (revisionValue == null) revisionValue = ""

            return this
        }
    }
}
