/*
 * Groups optional tag, branch and file path criteria, each a nested criteria object set on the
 * Builder. All three fields are nullable, so an empty block builds an instance with no criteria
 * and never throws.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The event criteria that specify when a specified repository event will start the pipeline.
 */
public class GitPushFilter private constructor(builder: Builder) {
    public val tags: GitTagFilterCriteria? = builder.tags
    public val branches: GitBranchFilterCriteria? = builder.branches
    public val filePaths: GitFilePathFilterCriteria? = builder.filePaths

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GitPushFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tags: GitTagFilterCriteria? = null
        public var branches: GitBranchFilterCriteria? = null
        public var filePaths: GitFilePathFilterCriteria? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GitPushFilter = GitPushFilter(this)

        /**
         * No field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
