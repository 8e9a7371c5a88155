/*
 * Writes an ApprovalResult as a JSON object with a summary string and a status enum, where status
 * is emitted as its value string.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ApprovalResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeApprovalResultDocument(serializer: Serializer, input: ApprovalResult) {
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("summary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
    }
    // The fields are written summary first even though the descriptor lists status first; each key
    // name comes from its field descriptor, not from the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SUMMARY_DESCRIPTOR, input.summary)
        field(STATUS_DESCRIPTOR, input.status.value)
    }
}
