/*
 * Identifies the revision a rule ran against by id, change id and creation time. All three are
 * required: the private constructor applies requireNotNull to each, so build throws
 * IllegalArgumentException unless every Builder field is set or correctErrors has filled it.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The revision a rule ran against.
 */
public class RuleRevision private constructor(builder: Builder) {
    public val revisionId: kotlin.String = requireNotNull(builder.revisionId) { "A non-null value must be provided for revisionId" }
    public val revisionChangeId: kotlin.String = requireNotNull(builder.revisionChangeId) { "A non-null value must be provided for revisionChangeId" }
    /**
     * Uses the Smithy runtime Instant; a null here fails construction.
     */
    public val created: Instant = requireNotNull(builder.created) { "A non-null value must be provided for created" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleRevision = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var revisionId: kotlin.String? = null
        public var revisionChangeId: kotlin.String? = null
        public var created: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleRevision = RuleRevision(this)

        internal fun correctErrors(): Builder {
            // Null ids become empty strings so the constructor's checks pass.
            if (revisionId == null) revisionId = ""
            if (revisionChangeId == null) revisionChangeId = ""
            if (created == null) created = java.time.Instant.EPOCH
            return this
        }
    }
}
