package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Returns information about the version (or revision) of an action.
 *
 * @property category
 * A category defines what kind of action can be taken in the stage, and constrains the provider type for the action.
 * For more information, see [Valid Action Categories].
 * [Valid Action Categories]: https://docs.aws.amazon.com/codepipeline/latest/userguide/reference-pipeline-structure.html#valid-action-categories
 *
 * @property owner
 * The creator of the action being called.
 *
 * @property provider
 * The provider of the service being called by the action. Valid providers are determined by the action category.
 * For example, an action in the Deploy category type might have a provider of AWS CodeDeploy, which would be
 * specified as CodeDeploy. For more information, see [Valid Action Types and Providers in CodePipeline].
 * [Valid Action Types and Providers in CodePipeline]: https://docs.aws.amazon.com/codepipeline/latest/userguide/reference-pipeline-structure.html#actions-valid-providers
 *
 * @property version
 * A string that identifies the action type.
 */
class ActionTypeId private constructor(builder: Builder) {
    /**
     * All four values are required. Building with any of them unset throws
     * IllegalArgumentException naming that field, so an instance never holds a null.
     */
    val category: aws.sdk.kotlin.services.codepipeline.model.ActionCategory = requireNotNull(builder.category) { "A non-null value must be provided for category" }
    val owner: aws.sdk.kotlin.services.codepipeline.model.ActionOwner = requireNotNull(builder.owner) { "A non-null value must be provided for owner" }
    val provider: kotlin.String = requireNotNull(builder.provider) { "A non-null value must be provided for provider" }
    val version: kotlin.String = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ActionTypeId = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionTypeId(")
        append("category=$category,")
        append("owner=$owner,")
        append("provider=$provider,")
        append("version=$version")
        append(")")
    }

    /**
     * Combines the same four fields that equals compares, so equal instances always hash alike.
     * For example, with c, o, p, v as the field hashes, the result is ((c*31+o)*31+p)*31+v.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as ActionTypeId

        if (category != other.category) return false
        if (owner != other.owner) return false
        if (provider != other.provider) return false
        if (version != other.version) return false

        return true
    }

    /**
     * The builder starts with this instance's values, so the block only overrides what it assigns.
     * The result is still checked for nulls by build.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ActionTypeId = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var category: aws.sdk.kotlin.services.codepipeline.model.ActionCategory? = null
        var owner: aws.sdk.kotlin.services.codepipeline.model.ActionOwner? = null
        var provider: kotlin.String? = null
        var version: kotlin.String? = null

        // @PublishedApi lets the public inline copy and invoke reach these internal members.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ActionTypeId) : this() {
            this.category = x.category
            this.owner = x.owner
            this.provider = x.provider
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): ActionTypeId = ActionTypeId(this)

        // Fills each unset field with a placeholder: SdkUnknown for the enum fields and an empty
        // string for the text fields. After this, build cannot fail. Fields already set are kept.
        internal fun correctErrors(): Builder {
            if (category == null) category = aws.sdk.kotlin.services.codepipeline.model.ActionCategory.SdkUnknown("no value provided")
            if (owner == null) owner = aws.sdk.kotlin.services.codepipeline.model.ActionOwner.SdkUnknown("no value provided")
            if (provider == null) provider = ""
            if (version == null) version = ""
            return this
        }
    }
}
