/*
 * Writes a RuleExecutionFilter as a JSON object whose two members are each optional; a null member
 * is left out.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRuleExecutionFilterDocument(serializer: Serializer, input: RuleExecutionFilter) {
    val LATESTINPIPELINEEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestInPipelineExecution"))
    val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATESTINPIPELINEEXECUTION_DESCRIPTOR)
        field(PIPELINEEXECUTIONID_DESCRIPTOR)
    }
    // pipelineExecutionId is written before latestInPipelineExecution, the reverse of the
    // registration order, and that is the key order in the output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.pipelineExecutionId?.let { field(PIPELINEEXECUTIONID_DESCRIPTOR, it) }
        // The nested filter's serializer is passed by reference, and it writes the nested object
        // under this key.
        input.latestInPipelineExecution?.let { field(LATESTINPIPELINEEXECUTION_DESCRIPTOR, it, ::serializeLatestInPipelineExecutionFilterDocument) }
    }
}
