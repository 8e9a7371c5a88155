package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableStageTransitionOperationDeserializer : HttpDeserializer.NonStreaming<EnableStageTransitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableStageTransitionResponse {
        val response = call.response
        // Any non-success status leaves through the throw. The call returns Nothing and never
        // reaches the builder.
        if (!response.status.isSuccess()) {
            throwEnableStageTransitionError(context, call, payload)
        }
        // A success response has no members to read, so the payload is ignored.
        val builder = EnableStageTransitionResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }

}
