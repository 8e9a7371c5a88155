/*
 * Maps the HTTP result of DeletePipeline to an empty DeletePipelineResponse or to a thrown
 * exception. Non-success statuses go to throwDeletePipelineError, whose Nothing return type means
 * the builder is reached only on success. That function reads the error code with
 * RestJsonErrorDeserializer. It then dispatches the code to the deserializer for
 * ConcurrentModificationException or ValidationException, or wraps the message in a generic
 * CodePipelineException.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeletePipelineOperationDeserializer : HttpDeserializer.NonStreaming<DeletePipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePipelineResponse {
        if (!(call.response.status.isSuccess())) {
            throwDeletePipelineError(context, call, payload)
        }
        val builder = DeletePipelineResponse.Builder()
        return builder.apply {
            correctErrors()
        }.build()
    }
}

internal fun throwDeletePipelineError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The body parse and the exception deserializers both need the payload, so it is bound to a
    // copy of the call that the deserializers and the error metadata use.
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

    // Error metadata is attached to whichever exception was chosen, including the generic
    // fallback, before it is thrown.
    setAseErrorMetadata(mappedException, wrappedResponse, errorDetails)
    throw mappedException
}
