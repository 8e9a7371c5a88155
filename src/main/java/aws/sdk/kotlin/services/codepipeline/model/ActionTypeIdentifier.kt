package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Summary information for an action type that consists of the category, owner, provider of the action type as well as the version of the action type.
 *
 * @property category
 * Defines what kind of action can be taken in the stage, and constrains the provider type for the action.
 *
 * @property owner
 * The creator of an action. The valid values are AWS, ThirdParty, or Custom.
 *
 * @property provider
 * The provider of the action. For the Custom owner value, the valid values are CodeDeploy, Jenkins, TestingWorker, or
 * TestingTools.
 *
 * @property version
 * A string that identifies the action type.
 */
class ActionTypeIdentifier private constructor(builder: Builder) {
    /**
     * Every field is required, and build throws IllegalArgumentException for the first unset one.
     * Unlike ActionTypeId, owner here is a plain string, not an ActionOwner.
     */
    val category: aws.sdk.kotlin.services.codepipeline.model.ActionCategory = requireNotNull(builder.category) { "A non-null value must be provided for category" }
    val owner: kotlin.String = requireNotNull(builder.owner) { "A non-null value must be provided for owner" }
    val provider: kotlin.String = requireNotNull(builder.provider) { "A non-null value must be provided for provider" }
    val version: kotlin.String = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ActionTypeIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionTypeIdentifier(")
        append("category=$category,")
        append("owner=$owner,")
        append("provider=$provider,")
        append("version=$version")
        append(")")
    }

    /**
     * Must cover exactly the fields equals compares, or equal values could hash differently in
     * sets and maps.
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
        // Uses an exact class match rather than an is-check, so the comparison stays symmetric.
        if (other == null || this::class != other::class) return false

        other as ActionTypeIdentifier

        if (category != other.category) return false
        if (owner != other.owner) return false
        if (provider != other.provider) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Unassigned fields keep this instance's values. Assigning null to one makes build throw.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ActionTypeIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var category: aws.sdk.kotlin.services.codepipeline.model.ActionCategory? = null
        var owner: kotlin.String? = null
        var provider: kotlin.String? = null
        var version: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ActionTypeIdentifier) : this() {
            this.category = x.category
            this.owner = x.owner
            this.provider = x.provider
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): ActionTypeIdentifier = ActionTypeIdentifier(this)

        // Makes the builder always buildable. Category gets an SdkUnknown placeholder, while
        // owner, provider and version become empty strings, since all three are plain strings.
        internal fun correctErrors(): Builder {
            if (category == null) category = aws.sdk.kotlin.services.codepipeline.model.ActionCategory.SdkUnknown("no value provided")
            if (owner == null) owner = ""
            if (provider == null) provider = ""
            if (version == null) version = ""
            return this
        }
    }
}
