/*
 * Turns a ListRuleExecutionsRequest into an HTTP POST to the root path, with a JSON object body
 * built from the request's set fields. The serializer class fixes the method, path and
 * Content-Type. It hands the body bytes to serializeListRuleExecutionsOperationBody, which names
 * the four JSON keys with field descriptors and writes only the non-null ones.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListRuleExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListRuleExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRuleExecutionsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeListRuleExecutionsOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not Empty. setMissing is used so that a
        // Content-Type header already present on the builder is not replaced.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializeListRuleExecutionsOperationBody(context: ExecutionContext, input: ListRuleExecutionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    // Each descriptor pairs a JSON key with its serial kind. They are local values, so they are
    // rebuilt on every call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PIPELINENAME_DESCRIPTOR)
    }
    // Null properties are skipped, so their key is absent rather than written as null. For
    // example, a request with only maxResults = 10 and pipelineName = "p" yields
    // {"maxResults":10,"pipelineName":"p"}. Keys are written in statement order, and filter is a
    // nested object written by serializeRuleExecutionFilterDocument.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeRuleExecutionFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
