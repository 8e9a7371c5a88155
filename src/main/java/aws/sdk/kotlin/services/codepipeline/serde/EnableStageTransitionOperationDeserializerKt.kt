package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwEnableStageTransitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error metadata and the nested deserializers get the body as well, through this wrapped
    // response.
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the error shape cannot be parsed, the result is a generic CodePipelineException with
        // null details, and the cause is kept.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // The error code picks the typed exception. Any unlisted code falls back to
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
