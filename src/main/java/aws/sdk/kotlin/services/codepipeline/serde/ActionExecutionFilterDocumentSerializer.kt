/*
 * Writes an ActionExecutionFilter to a structured serializer as an object with up to two named
 * members. Any member that is null is left out. Field descriptors are built fresh on every call
 * and registered with an object descriptor before the struct is opened. The nested filter member
 * is handed to serializeLatestInPipelineExecutionFilterDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeActionExecutionFilterDocument(serializer: Serializer, input: ActionExecutionFilter) {
    val LATESTINPIPELINEEXECUTION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestInPipelineExecution"))
    val pipelineExecutionIdDescriptor: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(LATESTINPIPELINEEXECUTION_DESCRIPTOR)
        field(pipelineExecutionIdDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in this order, with the id first, whatever order the descriptors
        // were registered in. A null value produces no key at all rather than a null entry.
        input.pipelineExecutionId?.let{field(pipelineExecutionIdDescriptor, it)}
        input.latestInPipelineExecution?.let {
            field(LATESTINPIPELINEEXECUTION_DESCRIPTOR, it, ::serializeLatestInPipelineExecutionFilterDocument)
        }
    }
}
