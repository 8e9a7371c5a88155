package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutJobFailureResultOperationSerializer : HttpSerializer.NonStreaming<PutJobFailureResultRequest> {
    override fun serialize(context: ExecutionContext, input: PutJobFailureResultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every operation in this protocol posts to the root path, so the path is fixed rather
        // than built from the input.
        builder.url.path.encoded = "/"
        val __serializedBody = serializePutJobFailureResultOperationBody(context, input)
        builder.body = HttpBody.fromBytes(__serializedBody)

        // Content-Type is only added when there is a body, and setMissing keeps any Content-Type
        // already set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
