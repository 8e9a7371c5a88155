/*
 * Turns the HTTP response for PutJobSuccessResult into either a PutJobSuccessResultResponse or a
 * thrown exception. deserialize checks the status first and passes any non-success status to
 * throwPutJobSuccessResultError, which never returns. That function parses the error code from the
 * headers and payload, picks the matching exception deserializer, attaches service error metadata
 * and throws. Callers therefore get either a built response or an exception.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutJobSuccessResultOperationDeserializer : HttpDeserializer.NonStreaming<PutJobSuccessResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): PutJobSuccessResultResponse {
        // throwPutJobSuccessResultError returns Nothing, so the lines below run only when the
        // status is a success.
        if (!call.response.status.isSuccess()) throwPutJobSuccessResultError(context, call, payload)

        // Nothing is read from the payload, so a success gives a response built from the builder's
        // own state after correctErrors.
        var builder = PutJobSuccessResultResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutJobSuccessResultError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already in memory as bytes, so it is put back onto a copy of the call, and
    // the exception deserializers and metadata read the body from there.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = CodePipelineException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched exactly: "JobNotFoundException" goes to JobNotFoundExceptionDeserializer,
    // for example, while any code not listed ends in a generic CodePipelineException that carries
    // the parsed message.
    when (errorDetails.code) {
        "InvalidJobStateException" -> {
            val ex = InvalidJobStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "OutputVariablesSizeExceededException" -> {
            val ex = OutputVariablesSizeExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "JobNotFoundException" -> {
            val ex = JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = CodePipelineException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}
