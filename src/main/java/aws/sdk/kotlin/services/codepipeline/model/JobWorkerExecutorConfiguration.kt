/*
 * Holds two optional string lists, pollingAccounts and pollingServicePrincipals, copied from the
 * Builder. Neither is required, so either or both may be null; build does no check that at least
 * one is present.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Accounts and service principals that may poll for jobs of a job worker action type.
 */
public class JobWorkerExecutorConfiguration private constructor(builder: Builder) {
    public val pollingAccounts: List<kotlin.String>? = builder.pollingAccounts
    public val pollingServicePrincipals: List<kotlin.String>? = builder.pollingServicePrincipals

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobWorkerExecutorConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pollingAccounts: List<kotlin.String>? = null
        public var pollingServicePrincipals: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobWorkerExecutorConfiguration = JobWorkerExecutorConfiguration(this)

        /**
         * No field needs a default, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
