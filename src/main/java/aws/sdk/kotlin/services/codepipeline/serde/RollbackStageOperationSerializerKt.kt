package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RollbackStageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for RollbackStage from the request's three string members. The context
 * argument is not read here.
 */
internal fun serializeRollbackStageOperationBody(context: ExecutionContext, input: RollbackStageRequest): ByteArray {
    val serializer = JsonSerializer()
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val TARGETPIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetPipelineExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINENAME_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
        field(TARGETPIPELINEEXECUTIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written only when non-null, so a missing value drops its key from the object
        // instead of writing a JSON null.
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        input.targetPipelineExecutionId?.let { field(TARGETPIPELINEEXECUTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
