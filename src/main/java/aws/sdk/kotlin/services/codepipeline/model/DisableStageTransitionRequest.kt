/*
 * Input for disabling a stage transition, made of pipeline name, reason, stage name and transition
 * type; all four are optional and copied from the Builder as set.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `DisableStageTransition` operation. */
public class DisableStageTransitionRequest private constructor(builder: Builder) {
    public val pipelineName: kotlin.String? = builder.pipelineName
    public val reason: kotlin.String? = builder.reason
    public val stageName: kotlin.String? = builder.stageName
    public val transitionType: StageTransitionType? = builder.transitionType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisableStageTransitionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineName: kotlin.String? = null
        public var reason: kotlin.String? = null
        public var stageName: kotlin.String? = null
        public var transitionType: StageTransitionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableStageTransitionRequest = DisableStageTransitionRequest(this)

        /**
         * Returns the Builder unchanged, so a request built with no fields keeps all four as null;
         * no field is required to be present here.
         */
        internal fun correctErrors(): Builder = this
    }
}
