/*
 * Builds the HTTP request for ListActionTypes as a POST to "/" whose JSON body holds the request's
 * optional owner and region filters and its paging token. The serializer class calls the body
 * function, wraps the resulting bytes as the body, and tags them as JSON 1.1 when a body exists.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListActionTypesOperationSerializer : HttpSerializer.NonStreaming<ListActionTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListActionTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListActionTypesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves in place any Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListActionTypesOperationBody(context: ExecutionContext, input: ListActionTypesRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor maps a request property to its JSON key, and the enum filter is written as
    // its value string.
    val ACTIONOWNERFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionOwnerFilter"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REGIONFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regionFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONOWNERFILTER_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGIONFILTER_DESCRIPTOR)
    }
    // Null properties are left out of the object, so a request with nothing set still produces an
    // empty JSON object. endStruct must run before toByteArray, or the object is never closed.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.actionOwnerFilter?.let { field(ACTIONOWNERFILTER_DESCRIPTOR, it.value) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.regionFilter?.let { field(REGIONFILTER_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toByteArray()
}
