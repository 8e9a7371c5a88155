package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableStageTransitionOperationSerializer : HttpSerializer.NonStreaming<EnableStageTransitionRequest> {
    override fun serialize(context: ExecutionContext, input: EnableStageTransitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to "/" with a JSON body.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeEnableStageTransitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is set only for a non-empty body. setMissing keeps any value that is
        // already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }

}
