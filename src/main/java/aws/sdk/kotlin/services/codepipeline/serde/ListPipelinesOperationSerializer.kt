/*
 * Builds the ListPipelines request. serialize makes a POST to the root path whose body comes from
 * serializeListPipelinesOperationBody, which writes maxResults and nextToken as a JSON object.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListPipelinesRequest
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

/** Builds the ListPipelines HTTP request: a POST to the root path carrying a JSON body. */
internal class ListPipelinesOperationSerializer : HttpSerializer.NonStreaming<ListPipelinesRequest> {
    override fun serialize(context: ExecutionContext, input: ListPipelinesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned in its encoded form, so it is used exactly as given.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListPipelinesOperationBody(context, input))
        // The JSON content type is set only when the body is non-empty and no Content-Type is
        // present yet.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/** Builds the JSON body for ListPipelines; null members are left out. */
internal fun serializeListPipelinesOperationBody(context: ExecutionContext, input: ListPipelinesRequest): ByteArray {
    // Each call gets its own serializer, and its bytes are read only after the struct is closed.
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Example: maxResults 5 with no nextToken gives {"maxResults":5}, and a request with neither
    // set sends {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
