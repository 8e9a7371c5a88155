/*
 * Gives the lowest and highest artifact count as two required Ints; build throws
 * IllegalArgumentException when either was left null on the Builder, minimumCount being checked
 * first.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Returns information about the details of an artifact.
 */
public class ArtifactDetails private constructor(builder: Builder) {
    public val minimumCount: kotlin.Int = requireNotNull(builder.minimumCount) { "A non-null value must be provided for minimumCount" }
    public val maximumCount: kotlin.Int = requireNotNull(builder.maximumCount) { "A non-null value must be provided for maximumCount" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ArtifactDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var minimumCount: kotlin.Int? = null
        public var maximumCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ArtifactDetails = ArtifactDetails(this)

        /**
         * Defaults any missing count to 0, so a builder with only maximumCount = 5 ends as
         * minimumCount 0 and maximumCount 5; the two counts are not compared with each other.
         */
        internal fun correctErrors(): Builder {
            if (minimumCount == null) minimumCount = 0
            if (maximumCount == null) maximumCount = 0
            return this
        }
    }
}
