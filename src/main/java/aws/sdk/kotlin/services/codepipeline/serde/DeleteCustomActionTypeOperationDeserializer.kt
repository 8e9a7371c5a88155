/*
 * Turns the HTTP result of DeleteCustomActionType into either a response object or a thrown
 * exception. A non-success status is handed to throwDeleteCustomActionTypeError, which never
 * returns, so the empty response is built only for success statuses. The error path parses the
 * error code from the headers and body and picks a modeled exception deserializer for that code,
 * falling back to the generic service exception.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCustomActionTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCustomActionTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCustomActionTypeResponse {
        if (!(call.response.status.isSuccess())) {
            throwDeleteCustomActionTypeError(context, call, payload)
        }
        val builder = DeleteCustomActionTypeResponse.Builder()
        return builder.apply {
            correctErrors()
        }.build()
    }
}

internal fun throwDeleteCustomActionTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so that each exception deserializer reads
    // the body from wrappedCall, and so the error metadata can refer to it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        val mappedException = CodePipelineException(message, ex)
        setAseErrorMetadata(mappedException, wrappedCall.response, null)
        throw mappedException
    }

    val mappedException = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    setAseErrorMetadata(mappedException, wrappedResponse, errorDetails)
    throw mappedException
}
