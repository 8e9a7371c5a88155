/*
 * Holds a set of session credentials made of three required strings; each is checked with
 * requireNotNull in declaration order, so build fails on the first one still null, accessKeyId
 * first, then secretAccessKey, then sessionToken.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents an Amazon Web Services session credentials object.
 */
public class AwsSessionCredentials private constructor(builder: Builder) {
    public val accessKeyId: kotlin.String = requireNotNull(builder.accessKeyId) { "A non-null value must be provided for accessKeyId" }
    public val secretAccessKey: kotlin.String = requireNotNull(builder.secretAccessKey) { "A non-null value must be provided for secretAccessKey" }
    public val sessionToken: kotlin.String = requireNotNull(builder.sessionToken) { "A non-null value must be provided for sessionToken" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AwsSessionCredentials = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessKeyId: kotlin.String? = null
        public var secretAccessKey: kotlin.String? = null
        public var sessionToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AwsSessionCredentials = AwsSessionCredentials(this)

        /**
         * Replaces each missing credential part with an empty string so build succeeds; the built
         * instance then holds empty strings in place of absent values, so a blank field and a
         * missing one look the same afterwards.
         */
        internal fun correctErrors(): Builder {
            if (accessKeyId == null) accessKeyId = ""
            if (secretAccessKey == null) secretAccessKey = ""
            if (sessionToken == null) sessionToken = ""
            return this
        }
    }
}
