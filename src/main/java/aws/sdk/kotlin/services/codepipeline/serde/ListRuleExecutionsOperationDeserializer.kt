package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRuleExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListRuleExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRuleExecutionsResponse {
        if (!call.response.status.isSuccess()) throwListRuleExecutionsError(context, call, payload)
        val builder = ListRuleExecutionsResponse.Builder()
        if (payload != null) deserializeListRuleExecutionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
