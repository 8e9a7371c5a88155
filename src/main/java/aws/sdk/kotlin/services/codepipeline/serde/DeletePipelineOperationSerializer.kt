/*
 * Builds the DeletePipeline HTTP request as a POST to the root path, with a JSON body holding the
 * pipeline name. serialize creates the builder, sets the method and path, then fills the body from
 * serializeDeletePipelineOperationBody. That function uses a fresh JsonSerializer on each call.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineRequest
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

internal class DeletePipelineOperationSerializer : HttpSerializer.NonStreaming<DeletePipelineRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeDeletePipelineOperationBody(context, input))
        // The JSON Content-Type is set only when the body is not Empty and no Content-Type header
        // is present yet.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/** Builds the JSON body for DeletePipeline; null members are left out. */
internal fun serializeDeletePipelineOperationBody(context: ExecutionContext, input: DeletePipelineRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The object descriptor lists the single field that serializeStruct may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, the name "build" yields {"name":"build"}, and a null name yields an object
        // with no members.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
