/*
 * Turns a DisableStageTransitionRequest into an HTTP request builder. serialize sets the method
 * and path, then gets the JSON bytes from serializeDisableStageTransitionOperationBody. The header
 * step runs after the body is set because it depends on whether that body came out empty.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionRequest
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

/** Builds the DisableStageTransition HTTP request: a POST to the root path carrying a JSON body. */
internal class DisableStageTransitionOperationSerializer : HttpSerializer.NonStreaming<DisableStageTransitionRequest> {
    override fun serialize(context: ExecutionContext, input: DisableStageTransitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDisableStageTransitionOperationBody(context, input))
        // Content-Type is added only when there is a body for it to describe.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun 
        serializeDisableStageTransitionOperationBody(context: ExecutionContext, input: DisableStageTransitionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and each one names the JSON key written for one
    // request property; the Enum kind marks transitionType, which is written as its string value.
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val TRANSITIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("transitionType"))
    val objDescriptor = SdkObjectDescriptor.build {
                field(PIPELINENAME_DESCRIPTOR)
                field(REASON_DESCRIPTOR)
                field(STAGENAME_DESCRIPTOR)
                field(TRANSITIONTYPE_DESCRIPTOR)
            }
    // Null properties are skipped rather than written as JSON null, so with only pipelineName "p"
    // and stageName "s" set, the body is {"pipelineName":"p","stageName":"s"}; keys appear in the
    // order of the field calls below.
    serializer.serializeStruct(objDescriptor) {
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        input.transitionType?.let { field(TRANSITIONTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
