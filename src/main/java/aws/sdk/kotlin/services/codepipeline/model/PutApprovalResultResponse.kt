/*
 * Carries the output of recording an approval result: a single nullable approvedAt Instant set
 * through the Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** Output of the `PutApprovalResult` operation. */
public class PutApprovalResultResponse private constructor(builder: Builder) {
    public val approvedAt: Instant? = builder.approvedAt

    public companion object {
        /**
         * Because this is inline, the internal Builder constructor and build carry PublishedApi so
         * that the inlined code at the caller can reach them.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutApprovalResultResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var approvedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutApprovalResultResponse = PutApprovalResultResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
