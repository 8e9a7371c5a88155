/*
 * Maps the owner string AWS to the Aws object and any other string to SdkUnknown; value keeps the
 * wire text AWS while toString prints Aws.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class RuleOwner {
    public abstract val value: kotlin.String

    public object Aws : RuleOwner() {
        override val value: kotlin.String = "AWS"
        override fun toString(): kotlin.String = "Aws"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : RuleOwner() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("Aws") gives SdkUnknown("Aws").
         */
        public fun fromValue(value: kotlin.String): RuleOwner = when (value) {
            "AWS" -> Aws
            else -> SdkUnknown(value)
        }
    }
}
