package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRuleTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListRuleTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRuleTypesResponse {
        // A non-success status never reaches body parsing, because throwListRuleTypesError returns
        // Nothing.
        if (!call.response.status.isSuccess()) {
            throwListRuleTypesError(context, call, payload)
        }

        val builder = ListRuleTypesResponse.Builder()

        // A null payload leaves ruleTypes unset, but correctErrors still runs before build.
        if (payload != null) {
            deserializeListRuleTypesOperationBody(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}
