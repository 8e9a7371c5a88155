/*
 * Handles the HTTP response of the retry-stage-execution call. deserialize checks the status
 * first: any non-success response goes to throwRetryStageExecutionError, which never returns, so
 * the body parser runs only for successful replies. On the error path, the code and message are
 * parsed, the code selects a modeled exception deserializer, and metadata is attached before the
 * exception is thrown. A successful body is read for pipelineExecutionId into the response
 * builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionResponse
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

class RetryStageExecutionOperationDeserializer : HttpDeserializer.NonStreaming<RetryStageExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RetryStageExecutionResponse {
        // Because the error path returns Nothing, control never falls through to the builder below
        // when the status is a failure.
        if (!call.response.status.isSuccess()) {
            throwRetryStageExecutionError(context, call, payload)
        }

        val builder = RetryStageExecutionResponse.Builder()
        if (payload != null) {
            deserializeRetryStageExecutionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwRetryStageExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response rebuilt with the already-read payload. That copy is what
    // the per-code deserializers and the metadata setter receive.
    val wrappedResp = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResp)
    // If the error envelope itself cannot be parsed, a generic CodePipelineException is thrown
    // with the parse failure as its cause. Metadata is set from the response, but no error details
    // are available.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val generic = CodePipelineException("Failed to parse response as 'awsJson1_1' error", ex)
        // No error details were parsed, but try and set what metadata can be set regardless
        setAseErrorMetadata(generic, wrappedCall.response, null)
        throw generic
    }
    // Codes are matched exactly. For example, the code "StageNotFoundException" selects its own
    // deserializer, while any unlisted code yields null here.
    val errorDeserializer = when (errorDetails.code) {
        "ConcurrentPipelineExecutionsLimitExceededException" -> ConcurrentPipelineExecutionsLimitExceededExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "NotLatestPipelineExecutionException" -> NotLatestPipelineExecutionExceptionDeserializer()
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer()
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer()
        "StageNotRetryableException" -> StageNotRetryableExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        else -> null
    }
    // When no deserializer matched, the fallback is a generic CodePipelineException built from the
    // parsed message.
    val ex = errorDeserializer?.deserialize(context, wrappedCall, payload) ?: CodePipelineException(errorDetails.message)
    // Metadata is applied to whichever exception was chosen, this time using the parsed error
    // details.
    setAseErrorMetadata(ex, wrappedResp, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder from the success body. Unknown keys are skipped, and a missing
 * pipelineExecutionId leaves that builder field as it was.
 */
private fun deserializeRetryStageExecutionOperationBody(builder: RetryStageExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val pipelineExecutionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(pipelineExecutionIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                pipelineExecutionIdDescriptor.index -> builder.pipelineExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
