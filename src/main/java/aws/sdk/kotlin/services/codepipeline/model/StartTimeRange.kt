/*
 * Maps the strings All and Latest to two singleton objects; the companion fromValue compares
 * exactly and wraps anything else, including "latest" in lower case, in SdkUnknown.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class StartTimeRange {
    public abstract val value: kotlin.String

    public object All : StartTimeRange() {
        override val value: kotlin.String = "All"
        override fun toString(): kotlin.String = "All"
    }

    public object Latest : StartTimeRange() {
        override val value: kotlin.String = "Latest"
        override fun toString(): kotlin.String = "Latest"
    }

    /**
     * Here value and toString differ: SdkUnknown("Recent") has value Recent but prints as
     * SdkUnknown(Recent).
     */
    public data class SdkUnknown(public override val value: kotlin.String) : StartTimeRange() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): StartTimeRange = when (value) {
            "All" -> All
            "Latest" -> Latest
            else -> SdkUnknown(value)
        }
    }
}
