/*
 * Builds the HTTP request for a PutApprovalResult call. The serializer class sets a POST to the
 * root path, gets the JSON body from serializePutApprovalResultOperationBody and adds the JSON 1.1
 * content type. The body function describes the five request fields and writes only the ones that
 * are set.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutApprovalResultOperationSerializer : HttpSerializer.NonStreaming<PutApprovalResultRequest> {
    override fun serialize(context: ExecutionContext, input: PutApprovalResultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to "/", and the body alone carries the operation's fields.
            path.encoded = "/"
        }

        val payload = serializePutApprovalResultOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only when the body is not Empty, and setMissing leaves any
        // Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializePutApprovalResultOperationBody(context: ExecutionContext, input: PutApprovalResultRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("result"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONNAME_DESCRIPTOR)
        field(PIPELINENAME_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
        field(TOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null, so a request with only
        // pipelineName and token set yields {"pipelineName":…,"token":…}, with fields in the order
        // of these calls.
        input.actionName?.let { field(ACTIONNAME_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        // result is a nested structure, so it is written through serializeApprovalResultDocument
        // instead of as a plain value.
        input.result?.let { field(RESULT_DESCRIPTOR, it, ::serializeApprovalResultDocument) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        input.token?.let { field(TOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
