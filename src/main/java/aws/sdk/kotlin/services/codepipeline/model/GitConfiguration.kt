/*
 * Groups a required source action name with optional lists of push and pull-request filters.
 * Building runs through the companion invoke, and the constructor throws IllegalArgumentException
 * if sourceActionName is null; push and pullRequest may be null or empty.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A type of trigger configuration for Git-based source actions.
 */
public class GitConfiguration private constructor(builder: Builder) {
    public val sourceActionName: kotlin.String = requireNotNull(builder.sourceActionName) { "A non-null value must be provided for sourceActionName" }
    public val push: List<GitPushFilter>? = builder.push
    public val pullRequest: List<GitPullRequestFilter>? = builder.pullRequest

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GitConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sourceActionName: kotlin.String? = null
        public var push: List<GitPushFilter>? = null
        public var pullRequest: List<GitPullRequestFilter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GitConfiguration = GitConfiguration(this)

        /**
         * Replaces a null sourceActionName with an empty string so build cannot fail; the filter
         * lists stay as they are.
         */
        internal fun correctErrors(): Builder {
            if (sourceActionName == null) sourceActionName = ""
            return this
        }
    }
}
