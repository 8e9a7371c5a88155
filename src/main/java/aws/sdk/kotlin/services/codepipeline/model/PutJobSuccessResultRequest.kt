/*
 * Holds the input for reporting a job success: a continuation token, the current revision,
 * execution details, a jobId and a map of output variables. All five are nullable and set through
 * the Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `PutJobSuccessResult` operation. */
public class PutJobSuccessResultRequest private constructor(builder: Builder) {
    public val continuationToken: kotlin.String? = builder.continuationToken
    public val currentRevision: CurrentRevision? = builder.currentRevision
    public val executionDetails: ExecutionDetails? = builder.executionDetails
    public val jobId: kotlin.String? = builder.jobId
    /**
     * This class places no limit on the map's entry count or key content.
     */
    public val outputVariables: Map<kotlin.String, kotlin.String>? = builder.outputVariables

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutJobSuccessResultRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var continuationToken: kotlin.String? = null
        public var currentRevision: CurrentRevision? = null
        public var executionDetails: ExecutionDetails? = null
        public var jobId: kotlin.String? = null
        public var outputVariables: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads the five builder fields once, so reassigning them on the builder afterwards does
         * not change the built request.
         */
        @PublishedApi
        internal fun build(): PutJobSuccessResultRequest = PutJobSuccessResultRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
