/*
 * Declares a blocker by a required name and a required type; build rejects either one left null
 * with IllegalArgumentException, checking name first.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Reserved for future use.
 */
public class BlockerDeclaration private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: BlockerType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BlockerDeclaration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var type: BlockerType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BlockerDeclaration = BlockerDeclaration(this)

        /**
         * Defaults name to an empty string and type to BlockerType.SdkUnknown("no value
         * provided"), so even an empty builder still yields an instance.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (type == null) type = BlockerType.SdkUnknown("no value provided")
            return this
        }
    }
}
