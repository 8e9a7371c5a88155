package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListActionTypesOperationSerializer : HttpSerializer.NonStreaming<ListActionTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListActionTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at "/" and carries no request fields. Everything is sent in the JSON
        // body.
        builder.url.path.encoded = "/"
        val payload = serializeListActionTypesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when there is a body, and setMissing keeps any Content-Type
        // already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
