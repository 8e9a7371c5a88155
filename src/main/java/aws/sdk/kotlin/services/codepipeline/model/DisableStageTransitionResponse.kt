/*
 * Empty result type for disabling a stage transition, built through an inline companion invoke,
 * which is why the Builder's internal constructor and build are marked @PublishedApi.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `DisableStageTransition` operation, which has no members. */
public class DisableStageTransitionResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisableStageTransitionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableStageTransitionResponse = DisableStageTransitionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
