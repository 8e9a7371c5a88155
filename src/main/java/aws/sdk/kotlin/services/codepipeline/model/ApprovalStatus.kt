/*
 * Models approval status as a closed set of two known singletons plus SdkUnknown, which keeps any
 * unrecognized wire string so it comes back unchanged from value.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ApprovalStatus {
    public abstract val value: kotlin.String

    public object Approved : ApprovalStatus() {
        override val value: kotlin.String = "Approved"
        override fun toString(): kotlin.String = "Approved"
    }

    public object Rejected : ApprovalStatus() {
        override val value: kotlin.String = "Rejected"
        override fun toString(): kotlin.String = "Rejected"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : ApprovalStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly and case-sensitively, so "approved" yields SdkUnknown("approved") and
         * not Approved.
         */
        public fun fromValue(value: kotlin.String): ApprovalStatus = when (value) {
            "Approved" -> Approved
            "Rejected" -> Rejected
            else -> SdkUnknown(value)
        }
    }
}
