package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the HTTP request for ListRuleTypes as a POST to the root path, with the filters carried
 * in the JSON body.
 */
class ListRuleTypesOperationSerializer : HttpSerializer.NonStreaming<ListRuleTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRuleTypesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeListRuleTypesOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set, and the JSON 1.1 type is added only
            // when the body is non-empty.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
