/*
 * Reads the EnableStageTransition HTTP response. A success status yields an empty
 * EnableStageTransitionResponse, because no body fields are read. Any other status goes to
 * throwEnableStageTransitionError, which parses the error code from the body and throws the
 * matching CodePipeline exception with its service metadata attached.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableStageTransitionOperationDeserializer : HttpDeserializer.NonStreaming<EnableStageTransitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableStageTransitionResponse {
        val response = call.response
        // throwEnableStageTransitionError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwEnableStageTransitionError(context, call, payload)
        }
        val builder = EnableStageTransitionResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }

}

internal fun throwEnableStageTransitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so they are wrapped back into the response; the
    // copied call lets each exception deserializer and the metadata see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // The error code picks the deserializer: for example, code "StageNotFoundException" throws a
    // StageNotFoundException, while any unlisted code falls back to a generic
    // CodePipelineException carrying the service's message.
    when (errorDetails.code) {
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, callWithBody, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        "StageNotFoundException" -> throw StageNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        "PipelineNotFoundException" -> throw PipelineNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        else -> throw CodePipelineException(errorDetails.message).also {
                    setAseErrorMetadata(it, wrappedResponse, errorDetails)
                }
    }
}
