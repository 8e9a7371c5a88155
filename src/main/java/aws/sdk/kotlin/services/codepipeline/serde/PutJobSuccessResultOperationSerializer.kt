package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutJobSuccessResultOperationSerializer : HttpSerializer.NonStreaming<PutJobSuccessResultRequest> {
    override fun serialize(context: ExecutionContext, input: PutJobSuccessResultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Always posts to the root path; the operation is not encoded in the URL.
        builder.url.path.encoded = "/"
        val __serializedBody = serializePutJobSuccessResultOperationBody(context, input)
        builder.body = HttpBody.fromBytes(__serializedBody)

        // The header is skipped for an empty body, and a Content-Type set earlier is left
        // unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
