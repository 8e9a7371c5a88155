/*
 * A closed set of property types, Boolean, Number and String, with SdkUnknown keeping any other
 * string; fromValue resolves them by exact match.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ActionConfigurationPropertyType {
    /**
     * Written as kotlin.String because inside this class the bare name String refers to the nested
     * object below; the same applies to Boolean.
     */
    public abstract val value: kotlin.String

    public object Boolean : ActionConfigurationPropertyType() {
        override val value: kotlin.String = "Boolean"
        override fun toString(): kotlin.String = "Boolean"
    }

    public object Number : ActionConfigurationPropertyType() {
        override val value: kotlin.String = "Number"
        override fun toString(): kotlin.String = "Number"
    }

    public object String : ActionConfigurationPropertyType() {
        override val value: kotlin.String = "String"
        override fun toString(): kotlin.String = "String"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : ActionConfigurationPropertyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, Number maps to the Number object, while number maps to SdkUnknown(number).
         */
        public fun fromValue(value: kotlin.String): ActionConfigurationPropertyType = when (value) {
            "Boolean" -> Boolean
            "Number" -> Number
            "String" -> String
            else -> SdkUnknown(value)
        }
    }
}
