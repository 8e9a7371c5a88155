/*
 * Holds a job's id, JobData and account id, all optional and taken from the Builder as set; unlike
 * Job it has no nonce field.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a job: its id, data and account.
 */
public class JobDetails private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id
    public val data: JobData? = builder.data
    public val accountId: kotlin.String? = builder.accountId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var data: JobData? = null
        public var accountId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobDetails = JobDetails(this)

        /**
         * With no required fields, the builder is returned unchanged and build cannot fail.
         */
        internal fun correctErrors(): Builder = this
    }
}
