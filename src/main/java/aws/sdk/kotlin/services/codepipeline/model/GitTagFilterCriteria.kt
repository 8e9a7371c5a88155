package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Git tags specified as filter criteria for whether a Git tag repository event will start the pipeline.
 */
public class GitTagFilterCriteria private constructor(builder: Builder) {
    public val includes: List<kotlin.String>? = builder.includes
    public val excludes: List<kotlin.String>? = builder.excludes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GitTagFilterCriteria = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var includes: List<kotlin.String>? = null
        public var excludes: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GitTagFilterCriteria = GitTagFilterCriteria(this)

        internal fun correctErrors(): Builder = this
    }
}
