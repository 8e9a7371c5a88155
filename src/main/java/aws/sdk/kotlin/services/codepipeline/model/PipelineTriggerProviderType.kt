/*
 * Represents trigger provider type strings as one known singleton, CodeStarSourceConnection, plus
 * SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class PipelineTriggerProviderType {
    public abstract val value: kotlin.String

    public object CodeStarSourceConnection : PipelineTriggerProviderType() {
        override val value: kotlin.String = "CodeStarSourceConnection"
        override fun toString(): kotlin.String = "CodeStarSourceConnection"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : PipelineTriggerProviderType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string, even one that differs only in case, comes back as SdkUnknown carrying
         * that string unchanged.
         */
        public fun fromValue(value: kotlin.String): PipelineTriggerProviderType = when (value) {
            "CodeStarSourceConnection" -> CodeStarSourceConnection
            else -> SdkUnknown(value)
        }
    }
}
