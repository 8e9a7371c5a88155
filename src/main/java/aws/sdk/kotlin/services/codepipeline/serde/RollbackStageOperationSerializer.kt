/*
 * Turns a RollbackStageRequest into the HTTP request for the RollbackStage operation. serialize
 * sets the method and the root path, then calls serializeRollbackStageOperationBody, which writes
 * the pipeline name, stage name and target execution id as one JSON object. Those bytes become the
 * request body, sent with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RollbackStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Builds the RollbackStage HTTP request: a POST to the root path carrying a JSON body. */
internal class RollbackStageOperationSerializer : HttpSerializer.NonStreaming<RollbackStageRequest> {
    /**
     * Each call builds a new request builder, so no state is shared between requests, and the
     * context is passed unchanged to the body writer.
     */
    override fun serialize(context: ExecutionContext, input: RollbackStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeRollbackStageOperationBody(context, input))
        // setMissing keeps any Content-Type that is already present and adds the JSON 1.1 type
        // only when none was set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeRollbackStageOperationBody(context: ExecutionContext, input: RollbackStageRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the JSON names given here are the keys
    // written on the wire.
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val TARGETPIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetPipelineExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINENAME_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
        field(TARGETPIPELINEEXECUTIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object rather than written as a JSON null.
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        input.targetPipelineExecutionId?.let { field(TARGETPIPELINEEXECUTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
