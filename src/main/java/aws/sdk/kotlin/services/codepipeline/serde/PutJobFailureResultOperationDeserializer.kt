/*
 * Turns the HTTP reply to a PutJobFailureResult call into a PutJobFailureResultResponse or a
 * thrown exception. A success status yields a response without reading the payload. Any other
 * status goes to throwPutJobFailureResultError, which maps the error code to an exception and
 * throws it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutJobFailureResultOperationDeserializer : HttpDeserializer.NonStreaming<PutJobFailureResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutJobFailureResultResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwPutJobFailureResultError(context, call, payload)
        }
        val builder = PutJobFailureResultResponse.Builder()
        // No body fields are read on success, so nothing in the returned response comes from the
        // payload.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutJobFailureResultError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val errorWrappedResponse = call.response.withPayload(payload)
    // wrappedCall carries the re-wrapped payload, so each exception deserializer can read the body
    // again.
    val wrappedCall = call.copy(response = errorWrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw CodePipelineException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Three codes map to their own exception types, and any other code becomes a
    // CodePipelineException with the parsed message. Metadata is attached either way before the
    // throw.
    val ex = when (errorDetails.code) {
        "InvalidJobStateException" -> InvalidJobStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "JobNotFoundException" -> JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, errorWrappedResponse, errorDetails)
    throw ex
}
