/*
 * Holds the input for reporting a job failure: an optional FailureDetails object and an optional
 * jobId, fixed once the Builder is built.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `PutJobFailureResult` operation. */
public class PutJobFailureResultRequest private constructor(builder: Builder) {
    public val failureDetails: FailureDetails? = builder.failureDetails
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutJobFailureResultRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var failureDetails: FailureDetails? = null
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutJobFailureResultRequest = PutJobFailureResultRequest(this)

        /**
         * Both fields are optional, so the builder is returned as it stands.
         */
        internal fun correctErrors(): Builder = this
    }
}
