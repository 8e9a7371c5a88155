/*
 * Converts environment variable type strings to typed values and back. fromValue matches
 * "PLAINTEXT" and "SECRETS_MANAGER" exactly, case included, to the two singletons; anything else,
 * such as "plaintext", becomes SdkUnknown keeping the text. value gives the wire string, while
 * toString gives the Kotlin name, e.g. "SecretsManager".
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class EnvironmentVariableType {
    public abstract val value: kotlin.String

    public object Plaintext : EnvironmentVariableType() {
        override val value: kotlin.String = "PLAINTEXT"
        override fun toString(): kotlin.String = "Plaintext"
    }

    public object SecretsManager : EnvironmentVariableType() {
        override val value: kotlin.String = "SECRETS_MANAGER"
        override fun toString(): kotlin.String = "SecretsManager"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : EnvironmentVariableType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): EnvironmentVariableType = when (value) {
            "PLAINTEXT" -> Plaintext
            "SECRETS_MANAGER" -> SecretsManager
            else -> SdkUnknown(value)
        }
    }
}
