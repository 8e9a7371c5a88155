/*
 * Writes a FailureDetails value as an object with the JSON names "type", "message" and
 * "externalExecutionId". The first two are always written, and the last only when it is non-null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.FailureDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFailureDetailsDocument(serializer: Serializer, input: FailureDetails) {
    val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALEXECUTIONID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is emitted through its value string. The write order is type, message,
        // execution id, which differs from the descriptor's order.
        field(TYPE_DESCRIPTOR, input.type.value)
        field(MESSAGE_DESCRIPTOR, input.message)
        input.externalExecutionId?.let { field(EXTERNALEXECUTIONID_DESCRIPTOR, it) }
    }
}
