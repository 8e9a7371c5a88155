/*
 * Holds a job as four optional fields: id, nested JobData, nonce and accountId. The companion
 * invoke applies a block to a Builder and builds; since every field is nullable, the constructor
 * never throws.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A job that a job worker receives, with its data.
 */
public class Job private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id
    public val data: JobData? = builder.data
    public val nonce: kotlin.String? = builder.nonce
    public val accountId: kotlin.String? = builder.accountId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Job = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var data: JobData? = null
        public var nonce: kotlin.String? = null
        public var accountId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Job = Job(this)

        /**
         * Nothing is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
