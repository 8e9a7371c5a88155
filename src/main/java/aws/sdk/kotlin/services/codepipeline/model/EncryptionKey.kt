/*
 * Names the key that encrypts the artifact store by a required id and a required type, both
 * checked with requireNotNull when built, id first.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The encryption key used to encrypt the data in the artifact store.
 */
public class EncryptionKey private constructor(builder: Builder) {
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val type: EncryptionKeyType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EncryptionKey = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var type: EncryptionKeyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EncryptionKey = EncryptionKey(this)

        /**
         * Sets a null id to an empty string and a null type to EncryptionKeyType.SdkUnknown("no
         * value provided"), so build always succeeds after this call.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (type == null) type = EncryptionKeyType.SdkUnknown("no value provided")
            return this
        }
    }
}
