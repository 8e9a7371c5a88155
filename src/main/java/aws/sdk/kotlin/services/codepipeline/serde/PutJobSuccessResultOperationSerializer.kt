/*
 * Turns a PutJobSuccessResultRequest into an HTTP POST to "/" with a JSON body. The serializer
 * class sets the method, path and Content-Type, and it calls
 * serializePutJobSuccessResultOperationBody for the bytes. That function declares one descriptor
 * per request member and registers all of them in an object descriptor. It then writes each
 * non-null member: strings directly, currentRevision and executionDetails through their own
 * document serializers, and outputVariables as a JSON map.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutJobSuccessResultOperationSerializer : HttpSerializer.NonStreaming<PutJobSuccessResultRequest> {
    override fun serialize(context: ExecutionContext, input: PutJobSuccessResultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val __serializedBody = serializePutJobSuccessResultOperationBody(context, input)
        builder.body = HttpBody.fromBytes(__serializedBody)

        // setMissing adds the application/x-amz-json-1.1 type only when no Content-Type is set
        // yet, so an earlier value is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/** Builds the JSON body for PutJobSuccessResult; null members are left out. */
internal fun serializePutJobSuccessResultOperationBody(context: ExecutionContext, input: PutJobSuccessResultRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTINUATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("continuationToken"))
    val CURRENTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("currentRevision"))
    val EXECUTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionDetails"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("outputVariables"))
    // Each field written in the struct below uses one of the descriptors registered here, and each
    // descriptor's serial name becomes its JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTINUATIONTOKEN_DESCRIPTOR)
        field(CURRENTREVISION_DESCRIPTOR)
        field(EXECUTIONDETAILS_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(OUTPUTVARIABLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.continuationToken?.let { field(CONTINUATIONTOKEN_DESCRIPTOR, it) }
        // Nested structures are written by their own document serializers, which produce the inner
        // JSON object for that key.
        input.currentRevision?.let { field(CURRENTREVISION_DESCRIPTOR, it, ::serializeCurrentRevisionDocument) }
        input.executionDetails?.let { field(EXECUTIONDETAILS_DESCRIPTOR, it, ::serializeExecutionDetailsDocument) }
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        // Each map entry is written under its own key, so outputVariables = {"a" to "1"} yields
        // "outputVariables":{"a":"1"}, while an empty map yields {} instead of being left out.
        input.outputVariables?.let { it0 ->
            mapField(OUTPUTVARIABLES_DESCRIPTOR) {
                for ((key, value) in it0) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
