/*
 * Describes one configuration property of a rule type. The Builder holds every field as nullable;
 * the private constructor reads them and applies requireNotNull to name, required, key and secret,
 * so build throws IllegalArgumentException if any of these is unset. correctErrors fills those
 * four with an empty string or false, and must run before build for a partly filled builder to
 * build without throwing.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A configuration property of a rule type.
 */
public class RuleConfigurationProperty private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * A null here fails construction with a message naming the field, even though the builder type
     * allows null.
     */
    public val required: kotlin.Boolean = requireNotNull(builder.required) { "A non-null value must be provided for required" }
    public val key: kotlin.Boolean = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val secret: kotlin.Boolean = requireNotNull(builder.secret) { "A non-null value must be provided for secret" }
    public val queryable: kotlin.Boolean? = builder.queryable
    public val description: kotlin.String? = builder.description
    public val type: RuleConfigurationPropertyType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleConfigurationProperty = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var required: kotlin.Boolean? = null
        public var key: kotlin.Boolean? = null
        public var secret: kotlin.Boolean? = null
        public var queryable: kotlin.Boolean? = null
        public var description: kotlin.String? = null
        public var type: RuleConfigurationPropertyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleConfigurationProperty = RuleConfigurationProperty(this)

        /**
         * Leaves queryable, description and type as they are, since the constructor accepts null
         * for them.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (required == null) required = false
            if (key == null) key = false
            if (secret == null) secret = false
            return this
        }
    }
}
