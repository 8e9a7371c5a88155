/*
 * Maps execution type strings to the Rollback and Standard singletons; fromValue compares exactly,
 * so any other text, including "standard", becomes SdkUnknown with that text in value. toString
 * gives the Kotlin name, e.g. "Rollback" for value "ROLLBACK".
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ExecutionType {
    public abstract val value: kotlin.String

    public object Rollback : ExecutionType() {
        override val value: kotlin.String = "ROLLBACK"
        override fun toString(): kotlin.String = "Rollback"
    }

    public object Standard : ExecutionType() {
        override val value: kotlin.String = "STANDARD"
        override fun toString(): kotlin.String = "Standard"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : ExecutionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ExecutionType = when (value) {
            "ROLLBACK" -> Rollback
            "STANDARD" -> Standard
            else -> SdkUnknown(value)
        }
    }
}
