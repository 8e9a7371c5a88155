/*
 * Maps encryption key type strings to typed values: fromValue turns exactly "KMS" into the Kms
 * singleton and wraps any other string in SdkUnknown, keeping the raw text in value, while
 * Kms.toString() gives "Kms".
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class EncryptionKeyType {
    public abstract val value: kotlin.String

    public object Kms : EncryptionKeyType() {
        override val value: kotlin.String = "KMS"
        override fun toString(): kotlin.String = "Kms"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : EncryptionKeyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): EncryptionKeyType = when (value) {
            "KMS" -> Kms
            else -> SdkUnknown(value)
        }
    }
}
