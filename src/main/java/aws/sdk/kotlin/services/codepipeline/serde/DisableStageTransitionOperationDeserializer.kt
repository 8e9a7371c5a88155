package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableStageTransitionOperationDeserializer : HttpDeserializer.NonStreaming<DisableStageTransitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableStageTransitionResponse {
        if (!call.response.status.isSuccess()) throwDisableStageTransitionError(context, call, payload)
        val builder = DisableStageTransitionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
