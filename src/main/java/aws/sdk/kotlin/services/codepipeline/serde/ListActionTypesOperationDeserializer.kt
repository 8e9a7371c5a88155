package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListActionTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListActionTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListActionTypesResponse {
        // A non-success status never reaches the builder, because throwListActionTypesError
        // returns Nothing and always throws.
        if (!call.response.status.isSuccess()) throwListActionTypesError(context, call, payload)
        val builder = ListActionTypesResponse.Builder()
        // A null payload yields a response with no fields read from a body.
        if (payload != null)
            deserializeListActionTypesOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
