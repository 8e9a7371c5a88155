package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RollbackStageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RollbackStageOperationDeserializer : HttpDeserializer.NonStreaming<RollbackStageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RollbackStageResponse {
        if (!call.response.status.isSuccess()) throwRollbackStageError(context, call, payload)
        val builder = RollbackStageResponse.Builder()
        if (payload != null) deserializeRollbackStageOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
