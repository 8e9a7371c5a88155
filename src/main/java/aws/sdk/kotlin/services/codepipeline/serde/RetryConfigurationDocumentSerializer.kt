/*
 * Writes a RetryConfiguration as a JSON object whose only possible key is retryMode, using the
 * same descriptor shape the deserializer reads.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RetryConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRetryConfigurationDocument(serializer: Serializer, input: RetryConfiguration) {
    val retryModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("retryMode"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(retryModeDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null retryMode writes no key, which leaves an empty object. Otherwise the enum's
        // string value is written.
        input.retryMode?.let { field(retryModeDescriptor, it.value) }
    }
}
