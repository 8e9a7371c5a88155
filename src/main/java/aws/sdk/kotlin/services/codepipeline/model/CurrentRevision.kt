/*
 * Describes a current revision: revision and changeIdentifier are required strings checked when
 * built, while the created Instant and revisionSummary are optional. Building without either
 * required field throws IllegalArgumentException, revision being checked first.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Represents information about a current revision.
 */
public class CurrentRevision private constructor(builder: Builder) {
    public val revision: kotlin.String = requireNotNull(builder.revision) { "A non-null value must be provided for revision" }
    public val changeIdentifier: kotlin.String = requireNotNull(builder.changeIdentifier) { "A non-null value must be provided for changeIdentifier" }
    public val created: Instant? = builder.created
    public val revisionSummary: kotlin.String? = builder.revisionSummary

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CurrentRevision = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var revision: kotlin.String? = null
        public var changeIdentifier: kotlin.String? = null
        public var created: Instant? = null
        public var revisionSummary: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CurrentRevision = CurrentRevision(this)

        /**
         * Defaults only the two required strings to empty strings; created and revisionSummary
         * stay null, so an empty builder yields revision "", changeIdentifier "" and two null
         * fields.
         */
        internal fun correctErrors(): Builder {
            if (revision == null) revision = ""
            if (changeIdentifier == null) changeIdentifier = ""
            return this
        }
    }
}
