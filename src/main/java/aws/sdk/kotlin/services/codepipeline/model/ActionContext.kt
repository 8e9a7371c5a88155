package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the context of an action in the stage of a pipeline to a job worker.
 */
public class ActionContext private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val actionExecutionId: kotlin.String? = builder.actionExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionContext = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var actionExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionContext = ActionContext(this)

        internal fun correctErrors(): Builder = this
    }
}
