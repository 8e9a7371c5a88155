package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutJobFailureResultOperationDeserializer : HttpDeserializer.NonStreaming<PutJobFailureResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutJobFailureResultResponse {
        val response = call.response
        // A non-success status throws through throwPutJobFailureResultError, which never returns.
        if (!response.status.isSuccess()) {
            throwPutJobFailureResultError(context, call, payload)
        }
        // The payload is never read, so the response is built empty.
        val builder = PutJobFailureResultResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
