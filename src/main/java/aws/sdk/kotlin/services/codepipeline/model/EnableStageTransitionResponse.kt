/*
 * Empty result type for enabling a stage transition; its companion invoke is inline, so the
 * Builder's internal constructor and build are @PublishedApi to be reachable from inlined call
 * sites.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `EnableStageTransition` operation, which has no members. */
public class EnableStageTransitionResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EnableStageTransitionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableStageTransitionResponse = EnableStageTransitionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
