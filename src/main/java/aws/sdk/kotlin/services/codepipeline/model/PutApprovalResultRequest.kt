/*
 * Holds the input for recording an approval result: the action, pipeline and stage names, an
 * ApprovalResult and a token. All five are nullable and set through the Builder block.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `PutApprovalResult` operation. */
public class PutApprovalResultRequest private constructor(builder: Builder) {
    public val actionName: kotlin.String? = builder.actionName
    public val pipelineName: kotlin.String? = builder.pipelineName
    public val result: ApprovalResult? = builder.result
    public val stageName: kotlin.String? = builder.stageName
    /**
     * The constructor requires none of these five values, so any combination of nulls builds.
     * Whatever checks a call needs are not made in this class.
     */
    public val token: kotlin.String? = builder.token

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutApprovalResultRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionName: kotlin.String? = null
        public var pipelineName: kotlin.String? = null
        public var result: ApprovalResult? = null
        public var stageName: kotlin.String? = null
        public var token: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutApprovalResultRequest = PutApprovalResultRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
