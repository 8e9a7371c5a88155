/*
 * Turns a PutJobFailureResultRequest into an HTTP POST to the root path whose body is JSON bytes
 * from serializePutJobFailureResultOperationBody. The serializer class sets the request shape
 * (method, path, body, content type) and hands member encoding to that top-level function. The
 * function writes failureDetails through serializeFailureDetailsDocument and jobId as a plain
 * string.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultRequest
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

internal class PutJobFailureResultOperationSerializer : HttpSerializer.NonStreaming<PutJobFailureResultRequest> {
    override fun serialize(context: ExecutionContext, input: PutJobFailureResultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, and no request member is placed in the URL.
        builder.url.path.encoded = "/"
        val __serializedBody = serializePutJobFailureResultOperationBody(context, input)
        builder.body = HttpBody.fromBytes(__serializedBody)

        // setMissing keeps a Content-Type that is already on the builder instead of overwriting
        // it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializePutJobFailureResultOperationBody(context: ExecutionContext, input: PutJobFailureResultRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call, and each JsonSerialName gives the exact key
    // written into the JSON object.
    val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("failureDetails"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(FAILUREDETAILS_DESCRIPTOR)
                field(JOBID_DESCRIPTOR)
                
            }
            with(serializer) {
                serializeStruct(OBJ_DESCRIPTOR) {
                    // Null members are skipped, so a request with only jobId = "j1" yields
                    // {"jobId":"j1"}, while failureDetails, when present, is written as a nested
                    // object by serializeFailureDetailsDocument.
                    input.failureDetails?.let { field(FAILUREDETAILS_DESCRIPTOR, it, ::serializeFailureDetailsDocument) }
            input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
                    
                }
            }
    return serializer.toByteArray()
}
