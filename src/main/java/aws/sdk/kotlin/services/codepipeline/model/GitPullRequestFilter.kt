/*
 * Combines an optional list of pull-request event types with optional GitBranchFilterCriteria and
 * GitFilePathFilterCriteria; every field is nullable, so build never throws.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The event criteria for the pull request trigger configuration.
 */
public class GitPullRequestFilter private constructor(builder: Builder) {
    public val events: List<GitPullRequestEventType>? = builder.events
    public val branches: GitBranchFilterCriteria? = builder.branches
    public val filePaths: GitFilePathFilterCriteria? = builder.filePaths

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GitPullRequestFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Elements may include SdkUnknown values from GitPullRequestEventType.fromValue; nothing
         * here rejects them or removes duplicates.
         */
        public var events: List<GitPullRequestEventType>? = null
        public var branches: GitBranchFilterCriteria? = null
        public var filePaths: GitFilePathFilterCriteria? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GitPullRequestFilter = GitPullRequestFilter(this)

        /**
         * Returns the builder unchanged, since no field here must be set.
         */
        internal fun correctErrors(): Builder = this
    }
}
