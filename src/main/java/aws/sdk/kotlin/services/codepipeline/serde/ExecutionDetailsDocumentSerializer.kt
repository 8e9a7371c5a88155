/*
 * Writes an ExecutionDetails value as an object under the JSON names "externalExecutionId",
 * "percentComplete" and "summary", with the middle one written as an integer. A property that is
 * null is left out of the output entirely instead of being written as a JSON null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeExecutionDetailsDocument(serializer: Serializer, input: ExecutionDetails) {
    val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionId"))
    val PERCENTCOMPLETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("percentComplete"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("summary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALEXECUTIONID_DESCRIPTOR)
        field(PERCENTCOMPLETE_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
    }
    // Keys come out in the order summary, external execution id, percent complete, which is not
    // the order the descriptor lists them. An input whose three properties are all null produces
    // an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.summary?.let { field(SUMMARY_DESCRIPTOR, it) }
        input.externalExecutionId?.let { field(EXTERNALEXECUTIONID_DESCRIPTOR, it) }
        input.percentComplete?.let { field(PERCENTCOMPLETE_DESCRIPTOR, it) }
    }
}
