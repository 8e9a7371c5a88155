/*
 * Turns each CodePipeline operation into one blocking HTTP exchange on the JDK HttpClient. Every
 * public method pairs its operation name with that operation's serializer and deserializer and
 * hands them to send. send builds a smithy request, stamps the X-Amz-Target header, copies method,
 * path, headers and body onto a java.net.http request, and posts it to the configured endpoint.
 * The reply is wrapped back into a smithy HttpCall so the deserializer can produce the typed
 * response or the modeled exception. The only state kept between calls is the shared HttpClient,
 * and each call gets a fresh ExecutionContext.
 */
package aws.sdk.kotlin.services.codepipeline

import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeRequest
import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeResponse
import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineRequest
import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineResponse
import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionRequest
import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionResponse
import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionRequest
import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionResponse
import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsRequest
import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsResponse
import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesRequest
import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesResponse
import aws.sdk.kotlin.services.codepipeline.model.ListPipelineExecutionsRequest
import aws.sdk.kotlin.services.codepipeline.model.ListPipelineExecutionsResponse
import aws.sdk.kotlin.services.codepipeline.model.ListPipelinesRequest
import aws.sdk.kotlin.services.codepipeline.model.ListPipelinesResponse
import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsRequest
import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsResponse
import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesRequest
import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesResponse
import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultRequest
import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultResponse
import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultRequest
import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultResponse
import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultRequest
import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultResponse
import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionRequest
import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionResponse
import aws.sdk.kotlin.services.codepipeline.model.RollbackStageRequest
import aws.sdk.kotlin.services.codepipeline.model.RollbackStageResponse
import aws.sdk.kotlin.services.codepipeline.model.TagResourceRequest
import aws.sdk.kotlin.services.codepipeline.model.TagResourceResponse
import aws.sdk.kotlin.services.codepipeline.serde.DeleteCustomActionTypeOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.DeleteCustomActionTypeOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.DeletePipelineOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.DeletePipelineOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.DisableStageTransitionOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.DisableStageTransitionOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.EnableStageTransitionOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.EnableStageTransitionOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.ListActionExecutionsOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.ListActionExecutionsOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.ListActionTypesOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.ListActionTypesOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.ListPipelineExecutionsOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.ListPipelineExecutionsOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.ListPipelinesOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.ListPipelinesOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.ListRuleExecutionsOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.ListRuleExecutionsOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.ListRuleTypesOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.ListRuleTypesOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.PutApprovalResultOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.PutApprovalResultOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.PutJobFailureResultOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.PutJobFailureResultOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.PutJobSuccessResultOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.PutJobSuccessResultOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.RetryStageExecutionOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.RetryStageExecutionOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.RollbackStageOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.RollbackStageOperationSerializer
import aws.sdk.kotlin.services.codepipeline.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.codepipeline.serde.TagResourceOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Sends CodePipeline operations (awsJson1_1) to the service at [endpointUrl] and returns their typed
 * responses; a service error is thrown as the operation's modeled exception.
 */
public class CodePipelineClient(private val endpointUrl: String) {
    /**
     * One HttpClient is created per client instance and reused by every send, which lets the JDK
     * pool connections across operations.
     */
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    /**
     * Each operation method follows the same one-line pattern. The type parameters of send make
     * the compiler check that the serializer matches the request type and the deserializer matches
     * the response type. The operation name string is not checked, yet send puts it into
     * X-Amz-Target, so it must equal the operation's wire name exactly; it is the part to verify
     * when adding an operation.
     */
    public fun deleteCustomActionType(input: DeleteCustomActionTypeRequest): DeleteCustomActionTypeResponse =
        send("DeleteCustomActionType", input, DeleteCustomActionTypeOperationSerializer(), DeleteCustomActionTypeOperationDeserializer())

    public fun deletePipeline(input: DeletePipelineRequest): DeletePipelineResponse =
        send("DeletePipeline", input, DeletePipelineOperationSerializer(), DeletePipelineOperationDeserializer())

    public fun disableStageTransition(input: DisableStageTransitionRequest): DisableStageTransitionResponse =
        send("DisableStageTransition", input, DisableStageTransitionOperationSerializer(), DisableStageTransitionOperationDeserializer())

    public fun enableStageTransition(input: EnableStageTransitionRequest): EnableStageTransitionResponse =
        send("EnableStageTransition", input, EnableStageTransitionOperationSerializer(), EnableStageTransitionOperationDeserializer())

    public fun listActionExecutions(input: ListActionExecutionsRequest): ListActionExecutionsResponse =
        send("ListActionExecutions", input, ListActionExecutionsOperationSerializer(), ListActionExecutionsOperationDeserializer())

    public fun listActionTypes(input: ListActionTypesRequest): ListActionTypesResponse =
        send("ListActionTypes", input, ListActionTypesOperationSerializer(), ListActionTypesOperationDeserializer())

    public fun listPipelineExecutions(input: ListPipelineExecutionsRequest): ListPipelineExecutionsResponse =
        send("ListPipelineExecutions", input, ListPipelineExecutionsOperationSerializer(), ListPipelineExecutionsOperationDeserializer())

    public fun listPipelines(input: ListPipelinesRequest): ListPipelinesResponse =
        send("ListPipelines", input, ListPipelinesOperationSerializer(), ListPipelinesOperationDeserializer())

    public fun listRuleExecutions(input: ListRuleExecutionsRequest): ListRuleExecutionsResponse =
        send("ListRuleExecutions", input, ListRuleExecutionsOperationSerializer(), ListRuleExecutionsOperationDeserializer())

    public fun listRuleTypes(input: ListRuleTypesRequest): ListRuleTypesResponse =
        send("ListRuleTypes", input, ListRuleTypesOperationSerializer(), ListRuleTypesOperationDeserializer())

    public fun putApprovalResult(input: PutApprovalResultRequest): PutApprovalResultResponse =
        send("PutApprovalResult", input, PutApprovalResultOperationSerializer(), PutApprovalResultOperationDeserializer())

    public fun putJobFailureResult(input: PutJobFailureResultRequest): PutJobFailureResultResponse =
        send("PutJobFailureResult", input, PutJobFailureResultOperationSerializer(), PutJobFailureResultOperationDeserializer())

    public fun putJobSuccessResult(input: PutJobSuccessResultRequest): PutJobSuccessResultResponse =
        send("PutJobSuccessResult", input, PutJobSuccessResultOperationSerializer(), PutJobSuccessResultOperationDeserializer())

    public fun retryStageExecution(input: RetryStageExecutionRequest): RetryStageExecutionResponse =
        send("RetryStageExecution", input, RetryStageExecutionOperationSerializer(), RetryStageExecutionOperationDeserializer())

    public fun rollbackStage(input: RollbackStageRequest): RollbackStageResponse =
        send("RollbackStage", input, RollbackStageOperationSerializer(), RollbackStageOperationDeserializer())

    public fun tagResource(input: TagResourceRequest): TagResourceResponse =
        send("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    private fun <I, O> send(operation: String, input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new ExecutionContext per call is passed to both the serializer and the deserializer,
        // so they share one set of per-call attributes and none carry over between operations.
        val context = ExecutionContext()
        // The serializer supplies the method, path, headers and body; send itself adds only the
        // target header and the endpoint.
        val request = serializer.serialize(context, input)
        // Under awsJson the service picks the operation from this header, not from the path; for
        // listPipelines it reads CodePipeline_20150709.ListPipelines.
        request.headers["X-Amz-Target"] = "CodePipeline_20150709.$operation"
        // Trailing slashes are trimmed from the endpoint so that an endpoint written with a final
        // slash, joined to a path of /, yields one slash rather than two. URI.create throws
        // IllegalArgumentException if the joined text is not a valid URI.
        val outgoing = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll()))
        // Every header of the serialized request, the target header included, is copied onto the
        // outgoing request.
        for ((name, value) in request.headers.entries()) outgoing.header(name, value)
        // Blocks the calling thread until the full body has arrived as a byte array. A connection
        // failure surfaces as the JDK's IOException, while a non-2xx status does not throw here
        // and is left to the deserializer.
        val received = httpClient.send(outgoing.build(), BodyHandlers.ofByteArray())
        val payload = received.body()
        // The JDK gives each header name a list of values, and only the first is kept, so a header
        // sent twice reaches the deserializer with just its first value.
        val headers = Headers(received.headers().map().mapValues { it.value.first() })
        // Rebuilds a smithy HttpResponse from the status, the headers and the same bytes, so the
        // deserializer sees the reply in the form it expects.
        val response = HttpResponse(HttpStatusCode(received.statusCode()), headers, HttpBody.fromBytes(payload))
        // The body is also handed over as raw bytes, except that an empty reply becomes null: a
        // 0-byte body arrives as null, while a body of {} arrives as its 2 bytes.
        return deserializer.deserialize(context, HttpCall(request, response), payload.takeIf { it.isNotEmpty() })
    }
}
