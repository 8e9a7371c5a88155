/*
 * Builds the HTTP request for RetryStageExecution. The serializer class sets the method and the
 * root path, then asks the body function for the JSON bytes. It adds the JSON content type when
 * the body is not empty. The body function writes only the request members that are set, and it
 * writes retryMode as its string value.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionRequest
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

/** Builds the RetryStageExecution HTTP request: a POST to the root path carrying a JSON body. */
internal class RetryStageExecutionOperationSerializer : HttpSerializer.NonStreaming<RetryStageExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: RetryStageExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at "/"; no request member goes into the URL, so all of them travel in
        // the body.
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeRetryStageExecutionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched and adds this
            // one only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/** Builds the JSON body for RetryStageExecution; null members are left out. */
internal fun serializeRetryStageExecutionOperationBody(context: ExecutionContext, input: RetryStageExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val RETRYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("retryMode"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEEXECUTIONID_DESCRIPTOR)
        field(PIPELINENAME_DESCRIPTOR)
        field(RETRYMODE_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so a request with only pipelineName set
        // serializes to {"pipelineName":"..."}.
        input.pipelineExecutionId?.let { field(PIPELINEEXECUTIONID_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        // The enum is written as its value string, not as its Kotlin name.
        input.retryMode?.let { field(RETRYMODE_DESCRIPTOR, it.value) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
