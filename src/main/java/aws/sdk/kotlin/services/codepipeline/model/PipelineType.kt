/*
 * Represents pipeline type strings as V1, V2 or SdkUnknown. fromValue converts a raw string to one
 * of these, and value converts it back.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class PipelineType {
    public abstract val value: kotlin.String

    public object V1 : PipelineType() {
        override val value: kotlin.String = "V1"
        override fun toString(): kotlin.String = "V1"
    }

    public object V2 : PipelineType() {
        override val value: kotlin.String = "V2"
        override fun toString(): kotlin.String = "V2"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : PipelineType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Example: fromValue("V3") gives SdkUnknown("V3"), whose value is "V3" and whose toString
         * is SdkUnknown(V3).
         */
        public fun fromValue(value: kotlin.String): PipelineType = when (value) {
            "V1" -> V1
            "V2" -> V2
            else -> SdkUnknown(value)
        }
    }
}
