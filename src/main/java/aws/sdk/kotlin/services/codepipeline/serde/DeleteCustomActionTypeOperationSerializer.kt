/*
 * Builds the HTTP request for DeleteCustomActionType: a POST to the root path whose body is a JSON
 * object of the request's category, provider and version. serialize owns the request builder and
 * calls serializeDeleteCustomActionTypeOperationBody for the bytes. The body function creates its
 * own JsonSerializer on each call, so no serializer state is shared between requests.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeRequest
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

internal class DeleteCustomActionTypeOperationSerializer : HttpSerializer.NonStreaming<DeleteCustomActionTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCustomActionTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeDeleteCustomActionTypeOperationBody(context, input))
        // Content-Type is added only for a body that is not Empty, and setMissing keeps any
        // Content-Type already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteCustomActionTypeOperationBody(context: ExecutionContext, input: DeleteCustomActionTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("category"))
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provider"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CATEGORY_DESCRIPTOR)
        field(PROVIDER_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null members are left out rather than written as JSON null, and category, an enum, is
        // written as its value string. For example, a request with only provider set gives an
        // object with a single provider member.
        input.category?.let { field(CATEGORY_DESCRIPTOR, it.value) }
        input.provider?.let { field(PROVIDER_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
