/*
 * Models the action category as a closed set of named singletons plus SdkUnknown, so a category
 * string the code does not recognise still round-trips instead of failing.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ActionCategory {
    /**
     * The exact wire string, which for each known singleton also equals its toString.
     */
    public abstract val value: kotlin.String

    public object Approval : ActionCategory() {
        override val value: kotlin.String = "Approval"
        override fun toString(): kotlin.String = "Approval"
    }

    public object Build : ActionCategory() {
        override val value: kotlin.String = "Build"
        override fun toString(): kotlin.String = "Build"
    }

    public object Compute : ActionCategory() {
        override val value: kotlin.String = "Compute"
        override fun toString(): kotlin.String = "Compute"
    }

    public object Deploy : ActionCategory() {
        override val value: kotlin.String = "Deploy"
        override fun toString(): kotlin.String = "Deploy"
    }

    public object Invoke : ActionCategory() {
        override val value: kotlin.String = "Invoke"
        override fun toString(): kotlin.String = "Invoke"
    }

    public object Source : ActionCategory() {
        override val value: kotlin.String = "Source"
        override fun toString(): kotlin.String = "Source"
    }

    public object Test : ActionCategory() {
        override val value: kotlin.String = "Test"
        override fun toString(): kotlin.String = "Test"
    }

    /**
     * Carries any other string unchanged. Because it is a data class, two SdkUnknown values
     * holding the same string are equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ActionCategory() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, Build gives the same Build object
         * every time, while build gives SdkUnknown(build).
         */
        public fun fromValue(value: kotlin.String): ActionCategory = when (value) {
            "Approval" -> Approval
            "Build" -> Build
            "Compute" -> Compute
            "Deploy" -> Deploy
            "Invoke" -> Invoke
            "Source" -> Source
            "Test" -> Test
            else -> SdkUnknown(value)
        }
    }
}
