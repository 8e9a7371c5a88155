/*
 * ActionType is an immutable model that is built only through its nested Builder. The companion
 * invoke runs a caller's lambda on a fresh Builder and then calls build. The private constructor
 * copies the builder's fields and throws IllegalArgumentException if id, inputArtifactDetails or
 * outputArtifactDetails is still null. Lambda setters build the child models in place, and
 * correctErrors fills in any missing required field from the child builder's own correctErrors.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Returns information about the details of an action type.
 */
public class ActionType private constructor(builder: Builder) {
    /**
     * When the builder left id unset, requireNotNull throws with this message, so a built
     * ActionType never holds a null id.
     */
    public val id: ActionTypeId = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * Settings and actionConfigurationProperties are optional and pass through unchanged, null
     * included.
     */
    public val settings: ActionTypeSettings? = builder.settings
    public val actionConfigurationProperties: List<ActionConfigurationProperty>? = builder.actionConfigurationProperties
    public val inputArtifactDetails: ArtifactDetails = requireNotNull(builder.inputArtifactDetails) { "A non-null value must be provided for inputArtifactDetails" }
    public val outputArtifactDetails: ArtifactDetails = requireNotNull(builder.outputArtifactDetails) { "A non-null value must be provided for outputArtifactDetails" }

    public companion object {
        /**
         * The block runs before build, so each required field must be set inside it or
         * construction throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: ActionTypeId? = null
        public var settings: ActionTypeSettings? = null
        /**
         * This list has no lambda setter and must be assigned directly.
         */
        public var actionConfigurationProperties: List<ActionConfigurationProperty>? = null
        public var inputArtifactDetails: ArtifactDetails? = null
        public var outputArtifactDetails: ArtifactDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionType = ActionType(this)

        /**
         * Each call replaces any id set earlier with one newly built from the block.
         */
        public fun id(block: ActionTypeId.Builder.() -> kotlin.Unit) {
            this.id = ActionTypeId.invoke(block)
        }

        public fun settings(block: ActionTypeSettings.Builder.() -> kotlin.Unit) {
            this.settings = ActionTypeSettings.invoke(block)
        }

        public fun inputArtifactDetails(block: ArtifactDetails.Builder.() -> kotlin.Unit) {
            this.inputArtifactDetails = ArtifactDetails.invoke(block)
        }

        public fun outputArtifactDetails(block: ArtifactDetails.Builder.() -> kotlin.Unit) {
            this.outputArtifactDetails = ArtifactDetails.invoke(block)
        }

        /**
         * Only null required fields are replaced and values already set are kept; it returns this
         * so build can follow in a chain.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ActionTypeId.Builder().correctErrors().build()
            if (inputArtifactDetails == null) inputArtifactDetails = ArtifactDetails.Builder().correctErrors().build()
            if (outputArtifactDetails == null) outputArtifactDetails = ArtifactDetails.Builder().correctErrors().build()
            return this
        }
    }
}
