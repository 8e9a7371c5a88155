/*
 * Maps the property type strings Boolean, Number and String to objects, with SdkUnknown keeping
 * any other string; fromValue returns the same singleton each time for the known three.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class RuleConfigurationPropertyType {
    /**
     * Fully qualified because inside this class the names Boolean and String resolve to the nested
     * objects, not the Kotlin types.
     */
    public abstract val value: kotlin.String

    public object Boolean : RuleConfigurationPropertyType() {
        override val value: kotlin.String = "Boolean"
        override fun toString(): kotlin.String = "Boolean"
    }

    public object Number : RuleConfigurationPropertyType() {
        override val value: kotlin.String = "Number"
        override fun toString(): kotlin.String = "Number"
    }

    public object String : RuleConfigurationPropertyType() {
        override val value: kotlin.String = "String"
        override fun toString(): kotlin.String = "String"
    }

    /**
     * Data class, so equal text means equal instances.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : RuleConfigurationPropertyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): RuleConfigurationPropertyType = when (value) {
            "Boolean" -> Boolean
            "Number" -> Number
            "String" -> String
            else -> SdkUnknown(value)
        }
    }
}
