/*
 * Reads a JSON object holding a retry configuration. It converts the retryMode text to a
 * StageRetryMode through fromValue, skips every other key and finalizes the builder after the
 * object closes.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RetryConfiguration
import aws.sdk.kotlin.services.codepipeline.model.StageRetryMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetryConfigurationDocument(deserializer: Deserializer): RetryConfiguration {
    val builder = RetryConfiguration.Builder()
    val retryModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("retryMode"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(retryModeDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The field is declared as an enum but arrives as a JSON string, so the raw text
                // is read and then converted. This mirrors the serializer, which writes the enum's
                // value string.
                retryModeDescriptor.index -> builder.retryMode = StageRetryMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
