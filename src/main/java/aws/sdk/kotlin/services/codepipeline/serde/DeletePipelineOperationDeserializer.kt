package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the response for DeletePipeline. On success the payload is ignored because the response
 * has no fields.
 */
internal class DeletePipelineOperationDeserializer : HttpDeserializer.NonStreaming<DeletePipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePipelineResponse {
        // Non-success statuses never reach the builder, because the error helper always throws.
        if (!(call.response.status.isSuccess())) {
            throwDeletePipelineError(context, call, payload)
        }
        val builder = DeletePipelineResponse.Builder()
        return builder.apply {
            correctErrors()
        }.build()
    }
}
