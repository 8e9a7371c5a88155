package aws.sdk.kotlin.services.codepipeline.model

public sealed class ActionOwner {
    public abstract val value: kotlin.String

    /**
     * The action type is one of the standard action types possible for the action category, such as build, test, or deploy.
     */
    public object Aws : ActionOwner() {
        /**
         * The wire value "AWS" differs from toString's "Aws". Serialization should use value, and
         * fromValue only accepts "AWS".
         */
        override val value: String = "AWS"

        override fun toString(): String = "Aws"
    }

    /**
     * Your defined action type.
     */
    public object Custom : ActionOwner() {
        override val value: String = "Custom"

        override fun toString(): String = "Custom"
    }

    /**
     * The action type is a third party.
     */
    public object ThirdParty : ActionOwner() {
        override val value: String = "ThirdParty"

        override fun toString(): String = "ThirdParty"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : ActionOwner() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive matching: "Aws" or "aws" becomes SdkUnknown, not Aws.
         */
        public fun fromValue(`value`: kotlin.String): ActionOwner = when (value) {
            "AWS" -> Aws
            "ThirdParty" -> ThirdParty
            "Custom" -> Custom
            else -> SdkUnknown(value)
        }

        /**
         * Returns all known variants of ActionOwner.
         */
        public fun values(): List<ActionOwner> = values

        /**
         * Contains only the three named owners and never an SdkUnknown.
         */
        private val values: List<ActionOwner> by lazy {
            listOf(
                Aws,
                Custom,
                ThirdParty
            )
        }
    }
}
