/*
 * Turns the HTTP reply to a PutApprovalResult call into either a PutApprovalResultResponse or a
 * thrown exception. The deserializer class checks the status first. A failing status goes to
 * throwPutApprovalResultError, which never returns. A success goes to
 * deserializePutApprovalResultOperationBody, which fills a builder from the JSON body. The error
 * path reads the error code from the headers and payload, picks a matching exception deserializer,
 * and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class PutApprovalResultOperationDeserializer : HttpDeserializer.NonStreaming<PutApprovalResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutApprovalResultResponse {
        val response = call.response
        // throwPutApprovalResultError returns Nothing, so for any non-success status control never
        // reaches the builder below.
        if (!response.status.isSuccess()) {
            throwPutApprovalResultError(context, call, payload)
        }
        val builder = PutApprovalResultResponse.Builder()
        // A null payload leaves every field unset rather than failing, and a response is still
        // built.
        if (payload != null) deserializePutApprovalResultOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutApprovalResultError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, so the exception
    // deserializers below, which receive wrappedCall, can read the body again.
    val errorWrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = errorWrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw CodePipelineException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known codes get their own exception type, and any other code falls back to a generic
    // CodePipelineException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidApprovalTokenException" -> InvalidApprovalTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ActionNotFoundException" -> ActionNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ApprovalAlreadyCompletedException" -> ApprovalAlreadyCompletedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, errorWrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutApprovalResultOperationBody(builder: PutApprovalResultResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPROVEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("approvedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object and skips
        // every field other than approvedAt, so {"approvedAt": 12.5, "x": 1} sets only approvedAt,
        // to 12.5 seconds after the epoch.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPROVEDAT_DESCRIPTOR.index -> builder.approvedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
