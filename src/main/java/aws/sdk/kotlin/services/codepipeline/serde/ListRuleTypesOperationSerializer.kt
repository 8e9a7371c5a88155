/*
 * Turns a ListRuleTypesRequest into an HTTP POST to the root path, with a JSON body holding two
 * optional filters. The serializer class sets the method, path and Content-Type, and adds
 * Content-Type only for a non-Empty body. serializeListRuleTypesOperationBody builds the body
 * bytes and writes only the filters that are set.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesRequest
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

class ListRuleTypesOperationSerializer : HttpSerializer.NonStreaming<ListRuleTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRuleTypesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeListRuleTypesOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializeListRuleTypesOperationBody(context: ExecutionContext, input: ListRuleTypesRequest): ByteArray {
    val serializer = JsonSerializer()
    val REGIONFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regionFilter"))
    val RULEOWNERFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ruleOwnerFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGIONFILTER_DESCRIPTOR)
        field(RULEOWNERFILTER_DESCRIPTOR)
    }
    // Absent filters leave their key out entirely. A request with neither filter set serializes to
    // an empty JSON object.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.regionFilter?.let { field(REGIONFILTER_DESCRIPTOR, it) }
        // The enum filter is written through its value property, so the JSON string comes from
        // that value and not from the Kotlin constant's name.
        input.ruleOwnerFilter?.let { field(RULEOWNERFILTER_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
