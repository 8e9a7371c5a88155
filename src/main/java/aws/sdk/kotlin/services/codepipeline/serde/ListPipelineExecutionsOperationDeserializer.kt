package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListPipelineExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPipelineExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListPipelineExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPipelineExecutionsResponse {
        if (!call.response.status.isSuccess()) throwListPipelineExecutionsError(context, call, payload)
        val builder = ListPipelineExecutionsResponse.Builder()
        if (payload != null) deserializeListPipelineExecutionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
