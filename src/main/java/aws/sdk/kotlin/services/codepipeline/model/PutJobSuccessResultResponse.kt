/*
 * Models an empty operation result; the companion invoke applies a block to a new Builder and
 * builds it, with nothing to set or validate.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `PutJobSuccessResult` operation, which has no members. */
public class PutJobSuccessResultResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutJobSuccessResultResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * PublishedApi lets the public inline invoke call this internal constructor from the
         * caller's inlined code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutJobSuccessResultResponse = PutJobSuccessResultResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
