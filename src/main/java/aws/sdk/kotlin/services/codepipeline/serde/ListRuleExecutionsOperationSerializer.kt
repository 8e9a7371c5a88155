package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the HTTP request for ListRuleExecutions as a POST to the root path, with the request
 * fields carried in the JSON body.
 */
class ListRuleExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListRuleExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRuleExecutionsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeListRuleExecutionsOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set, and the JSON 1.1 type is added only
            // when the body is non-empty.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
