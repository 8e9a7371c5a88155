/*
 * Writes a LatestInPipelineExecutionFilter as a JSON object through the given Serializer, with
 * pipelineExecutionId as a string and startTimeRange as an enum.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.LatestInPipelineExecutionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLatestInPipelineExecutionFilterDocument(serializer: Serializer, input: LatestInPipelineExecutionFilter) {
    val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val STARTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("startTimeRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEEXECUTIONID_DESCRIPTOR)
        field(STARTTIMERANGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PIPELINEEXECUTIONID_DESCRIPTOR, input.pipelineExecutionId)
        // Neither member has a null guard, so both are always written, and the enum goes out as
        // its .value rather than as the enum object itself.
        field(STARTTIMERANGE_DESCRIPTOR, input.startTimeRange.value)
    }
}
