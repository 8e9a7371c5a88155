package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutJobSuccessResultOperationDeserializer : HttpDeserializer.NonStreaming<PutJobSuccessResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): PutJobSuccessResultResponse {
        // A non-2xx status always ends here, because the throw function returns Nothing.
        if (!call.response.status.isSuccess()) throwPutJobSuccessResultError(context, call, payload)

        // The response has no fields read from the payload, so a successful body is ignored.
        var builder = PutJobSuccessResultResponse.Builder()

        // Fills required members that are still unset, so build() does not fail on them.
        builder.correctErrors()
        return builder.build()
    }
}
