/*
 * Turns a ListPipelines HTTP response into a ListPipelinesResponse or a thrown exception. On
 * failure, the error body's code picks between two modeled exceptions and a generic one. On
 * success, deserializeListPipelinesOperationBody fills a builder with the nextToken string and the
 * pipelines list, reading each PipelineSummary with deserializePipelineSummaryDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListPipelinesResponse
import aws.sdk.kotlin.services.codepipeline.model.PipelineSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListPipelinesOperationDeserializer : HttpDeserializer.NonStreaming<ListPipelinesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPipelinesResponse {
        // The status check comes first, and the error function never returns, so the code below
        // runs only for success statuses.
        if (!call.response.status.isSuccess()) throwListPipelinesError(context, call, payload)
        val builder = ListPipelinesResponse.Builder()
        if (payload != null) deserializeListPipelinesOperationBody(builder, payload)
        // correctErrors runs on both the filled and the empty builder, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws: a known error code maps to its modeled exception, any other to CodePipelineException. */
internal fun throwListPipelinesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are found from the response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = CodePipelineException("Failed to parse response as 'awsJson1_1' error", err)
        // Metadata is attached with null details, since none could be parsed.
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    // Only two codes are mapped here; any other, including PipelineNotFoundException, becomes a
    // CodePipelineException with the server's message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListPipelinesOperationBody(builder: ListPipelinesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PIPELINES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pipelines"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PIPELINES_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    fieldLoop@ while (true) {
        // Each key is matched by descriptor index, unknown keys are skipped, and null ends the
        // loop.
        when (fieldIterator.findNextFieldIndex()) {
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = fieldIterator.deserializeString()
            PIPELINES_DESCRIPTOR.index -> {
                val col0 = mutableListOf<PipelineSummary>()
                deserializer.deserializeList(PIPELINES_DESCRIPTOR) {
                    while (hasNextElement()) {
                        // A null array element throws DeserializationException; for example
                        // "pipelines":[null] fails the whole response.
                        val el0 = if (nextHasValue()) { deserializePipelineSummaryDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'pipelines'.")
                        col0.add(el0)
                    }
                }
                // An empty array sets an empty list, and an absent key leaves pipelines unset.
                builder.pipelines = col0
            }
            null -> break@fieldLoop
            else -> fieldIterator.skipValue()
        }
    }
}
