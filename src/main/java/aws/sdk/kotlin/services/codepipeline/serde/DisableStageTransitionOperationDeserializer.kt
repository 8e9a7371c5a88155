/*
 * Handles the DisableStageTransition response. A success status yields an empty
 * DisableStageTransitionResponse, and any other status is routed to
 * throwDisableStageTransitionError. That function reads the error code from the headers and
 * payload with RestJsonErrorDeserializer. It then either delegates to a per-exception deserializer
 * or falls back to CodePipelineException.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableStageTransitionOperationDeserializer : HttpDeserializer.NonStreaming<DisableStageTransitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableStageTransitionResponse {
        // throwDisableStageTransitionError returns Nothing, so the builder lines below run only
        // for a success status.
        if (!call.response.status.isSuccess()) throwDisableStageTransitionError(context, call, payload)
        val builder = DisableStageTransitionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws: a known error code maps to its modeled exception, any other to CodePipelineException. */
internal fun throwDisableStageTransitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the already-read payload and the call is copied with it. This
    // wrapped call is what the exception deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error body cannot be parsed, the parse exception becomes the cause, and metadata
        // is attached with null error details before throwing.
        val ex = CodePipelineException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    val ex = when (errorDetails.code) {
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so modeled exceptions and the fallback
    // both carry the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
