/*
 * Turns a RollbackStage HTTP response into either a RollbackStageResponse or a thrown exception.
 * The deserializer class checks the status first and sends any non-success response to the error
 * function, which never returns. On success, the JSON body is read for pipelineExecutionId. The
 * error function parses the error code, hands the response to the matching modeled exception
 * reader, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.RollbackStageResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class RollbackStageOperationDeserializer : HttpDeserializer.NonStreaming<RollbackStageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RollbackStageResponse {
        // Must come before any body parsing, because error bodies have a different shape. The
        // Nothing return type means control never reaches the builder after this call.
        if (!call.response.status.isSuccess()) throwRollbackStageError(context, call, payload)
        val builder = RollbackStageResponse.Builder()
        // A null payload yields a response with no pipelineExecutionId.
        if (payload != null) deserializeRollbackStageOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws: a known error code maps to its modeled exception, any other to CodePipelineException. */
internal fun throwRollbackStageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload, and the call is copied with it, so
    // the exception readers and the error metadata all work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed, a generic CodePipelineException wrapping the cause is
    // thrown. Its metadata is set, but it carries no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = CodePipelineException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    // The code string picks the exception. For example, "StageNotFoundException" goes to its own
    // reader, while an unlisted code such as "ThrottlingException" falls back to
    // CodePipelineException with the parsed message.
    val ex = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineExecutionOutdatedException" -> PipelineExecutionOutdatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was picked, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRollbackStageOperationBody(builder: RollbackStageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEEXECUTIONID_DESCRIPTOR)
    }
    // Same field walk as the lambda form used elsewhere, but here the returned field iterator is
    // driven directly; unknown keys are skipped.
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    fieldLoop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = fieldIterator.deserializeString()
            null -> break@fieldLoop
            else -> fieldIterator.skipValue()
        }
    }
}
