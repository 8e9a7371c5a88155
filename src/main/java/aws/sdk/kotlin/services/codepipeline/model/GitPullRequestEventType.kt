/*
 * Maps pull request event strings to the Closed, Open and Updated singletons. fromValue matches
 * exact upper-case text, so "OPEN" gives Open while "open" gives SdkUnknown("open"). value returns
 * the wire text and toString the Kotlin name, so Open prints "Open" but its value is "OPEN".
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class GitPullRequestEventType {
    public abstract val value: kotlin.String

    public object Closed : GitPullRequestEventType() {
        override val value: kotlin.String = "CLOSED"
        override fun toString(): kotlin.String = "Closed"
    }

    public object Open : GitPullRequestEventType() {
        override val value: kotlin.String = "OPEN"
        override fun toString(): kotlin.String = "Open"
    }

    public object Updated : GitPullRequestEventType() {
        override val value: kotlin.String = "UPDATED"
        override fun toString(): kotlin.String = "Updated"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : GitPullRequestEventType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): GitPullRequestEventType = when (value) {
            "CLOSED" -> Closed
            "OPEN" -> Open
            "UPDATED" -> Updated
            else -> SdkUnknown(value)
        }
    }
}
