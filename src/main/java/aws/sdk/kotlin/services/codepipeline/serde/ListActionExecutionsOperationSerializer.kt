/*
 * Turns a ListActionExecutionsRequest into an HTTP request: serialize sets a POST to the root path
 * and takes its body from serializeListActionExecutionsOperationBody, which writes the request's
 * non-null fields as a single JSON object. The Content-Type header is only considered when the
 * body is not empty.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsRequest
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

/** Builds the ListActionExecutions HTTP request: a POST to the root path carrying a JSON body. */
internal class ListActionExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListActionExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListActionExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListActionExecutionsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Each field descriptor pairs a field with its JSON key, and OBJ_DESCRIPTOR groups all four as the
 * struct's shape. Only non-null fields are written, so an unset field is left out rather than sent
 * as null. For example, pipelineName "p" with maxResults 10 gives
 * {"maxResults":10,"pipelineName":"p"}.
 */
internal fun serializeListActionExecutionsOperationBody(context: ExecutionContext, input: ListActionExecutionsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PIPELINENAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The filter is written as a nested object through serializeActionExecutionFilterDocument
        // rather than as a plain value.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeActionExecutionFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        // The object must be closed here, before toByteArray reads the finished bytes.
        endStruct()
    }
    return serializer.toByteArray()
}
