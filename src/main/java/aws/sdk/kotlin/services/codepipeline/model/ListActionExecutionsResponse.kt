/*
 * Carries the output of listing action executions: a nullable list of execution details and a
 * nullable nextToken. Both are set through the Builder and read once when build runs the private
 * constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `ListActionExecutions` operation. */
public class ListActionExecutionsResponse private constructor(builder: Builder) {
    public val actionExecutionDetails: List<ActionExecutionDetail>? = builder.actionExecutionDetails
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListActionExecutionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionExecutionDetails: List<ActionExecutionDetail>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListActionExecutionsResponse = ListActionExecutionsResponse(this)

        /**
         * No field is required, so there is nothing to default and the same builder comes back.
         */
        internal fun correctErrors(): Builder = this
    }
}
