package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutApprovalResultOperationDeserializer : HttpDeserializer.NonStreaming<PutApprovalResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutApprovalResultResponse {
        val response = call.response
        // A non-success status never reaches the builder: throwPutApprovalResultError returns
        // Nothing, so the parsing below runs only for successful responses.
        if (!response.status.isSuccess()) {
            throwPutApprovalResultError(context, call, payload)
        }
        val builder = PutApprovalResultResponse.Builder()
        // A null payload leaves approvedAt unset rather than failing.
        if (payload != null) deserializePutApprovalResultOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
