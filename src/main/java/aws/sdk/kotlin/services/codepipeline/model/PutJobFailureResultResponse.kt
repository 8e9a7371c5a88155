/*
 * Represents an output with no properties. invoke still runs the block on a fresh Builder,
 * matching how every other response here is created.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `PutJobFailureResult` operation, which has no members. */
public class PutJobFailureResultResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutJobFailureResultResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Each call creates a separate instance, and since equals is not overridden, two such
         * instances are never equal.
         */
        @PublishedApi
        internal fun build(): PutJobFailureResultResponse = PutJobFailureResultResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
