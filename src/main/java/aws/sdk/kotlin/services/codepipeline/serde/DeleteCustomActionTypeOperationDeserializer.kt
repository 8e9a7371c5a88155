package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the response for DeleteCustomActionType. A successful response carries no fields, so the
 * payload is read only on failure.
 */
internal class DeleteCustomActionTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCustomActionTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCustomActionTypeResponse {
        // A non-success status never returns: the error helper's Nothing type ends this path by
        // throwing.
        if (!(call.response.status.isSuccess())) {
            throwDeleteCustomActionTypeError(context, call, payload)
        }
        val builder = DeleteCustomActionTypeResponse.Builder()
        return builder.apply {
            correctErrors()
        }.build()
    }
}
