/*
 * Maps category strings to a closed type with one known case, Rule; fromValue wraps any other
 * string in SdkUnknown so unrecognized values survive unchanged.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class RuleCategory {
    public abstract val value: kotlin.String

    public object Rule : RuleCategory() {
        override val value: kotlin.String = "Rule"
        override fun toString(): kotlin.String = "Rule"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : RuleCategory() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("rule") gives SdkUnknown("rule"), as matching is exact.
         */
        public fun fromValue(value: kotlin.String): RuleCategory = when (value) {
            "Rule" -> Rule
            else -> SdkUnknown(value)
        }
    }
}
