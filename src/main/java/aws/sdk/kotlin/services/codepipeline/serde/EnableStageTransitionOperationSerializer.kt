/*
 * Serializes an EnableStageTransitionRequest into a POST to path "/" with a JSON body, matching
 * the disable serializer above except that it has no reason property. serialize gets the bytes
 * from serializeEnableStageTransitionOperationBody and then decides on the header from the
 * resulting body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class EnableStageTransitionOperationSerializer : HttpSerializer.NonStreaming<EnableStageTransitionRequest> {
    override fun serialize(context: ExecutionContext, input: EnableStageTransitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeEnableStageTransitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Only a non-empty body gets the Content-Type header, and its awsJson 1.1 media type
        // matches the JSON produced below.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }

}

internal fun 
        serializeEnableStageTransitionOperationBody(context: ExecutionContext, input: EnableStageTransitionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor ties one request property to its JSON key; transitionType is marked Enum and
    // is written as its string value.
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val TRANSITIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("transitionType"))
    val objDescriptor = SdkObjectDescriptor.build {
                field(PIPELINENAME_DESCRIPTOR)
                field(STAGENAME_DESCRIPTOR)
                field(TRANSITIONTYPE_DESCRIPTOR)
            }
    // Properties left null are omitted, so a request with only stageName "s" set serializes to
    // {"stageName":"s"}; the keys that are present follow the order of the field calls.
    serializer.serializeStruct(objDescriptor) {
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        input.transitionType?.let { field(TRANSITIONTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
