/*
 * Drives each operation's response deserializer with a 400 error body and checks which exception
 * it throws. For every operation, each modeled error code listed must produce the exception class
 * of that name. An unlisted code, Throttling, and a body that is not JSON must fall back to the
 * base CodePipelineException. Every case also checks the message, the recorded error code and the
 * request id.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class OperationErrorsTest {
    /**
     * Keys are operation deserializers, and values are the error codes each one is expected to
     * recognise, written without the "Exception" suffix.
     */
    private val operations: Map<HttpDeserializer.NonStreaming<*>, List<String>> = mapOf(
        DeleteCustomActionTypeOperationDeserializer() to listOf("ConcurrentModification", "Validation"),
        DeletePipelineOperationDeserializer() to listOf("ConcurrentModification", "Validation"),
        DisableStageTransitionOperationDeserializer() to listOf("PipelineNotFound", "StageNotFound", "Validation"),
        EnableStageTransitionOperationDeserializer() to listOf("PipelineNotFound", "StageNotFound", "Validation"),
        ListActionExecutionsOperationDeserializer() to listOf("InvalidNextToken", "PipelineNotFound", "Validation"),
        ListActionTypesOperationDeserializer() to listOf("InvalidNextToken", "Validation"),
        ListPipelineExecutionsOperationDeserializer() to listOf("InvalidNextToken", "PipelineNotFound", "Validation"),
        ListPipelinesOperationDeserializer() to listOf("InvalidNextToken", "Validation"),
        ListRuleExecutionsOperationDeserializer() to listOf("InvalidNextToken", "PipelineNotFound", "Validation"),
        ListRuleTypesOperationDeserializer() to listOf("InvalidNextToken", "Validation"),
        PutApprovalResultOperationDeserializer() to listOf(
            "ActionNotFound", "ApprovalAlreadyCompleted", "InvalidApprovalToken", "PipelineNotFound", "StageNotFound", "Validation",
        ),
        PutJobFailureResultOperationDeserializer() to listOf("InvalidJobState", "JobNotFound", "Validation"),
        PutJobSuccessResultOperationDeserializer() to listOf("InvalidJobState", "JobNotFound", "OutputVariablesSizeExceeded", "Validation"),
        RetryStageExecutionOperationDeserializer() to listOf(
            "ConcurrentPipelineExecutionsLimitExceeded", "Conflict", "NotLatestPipelineExecution", "PipelineNotFound",
            "StageNotFound", "StageNotRetryable", "Validation",
        ),
        RollbackStageOperationDeserializer() to listOf("Conflict", "PipelineExecutionOutdated", "PipelineNotFound", "StageNotFound", "Validation"),
        TagResourceOperationDeserializer() to listOf(
            "ConcurrentModification", "InvalidArn", "InvalidTags", "ResourceNotFound", "TooManyTags", "Validation",
        ),
    )

    /**
     * Builds a 400 response carrying request id req-1 and passes the same bytes as both body and
     * payload. It returns the CodePipelineException that the deserializer must throw.
     */
    private fun fail(deserializer: HttpDeserializer.NonStreaming<*>, body: String): CodePipelineException {
        val payload = body.toByteArray()
        val response = HttpResponse(HttpStatusCode(400), Headers(mapOf("X-Amzn-RequestId" to "req-1")), HttpBody.fromBytes(payload))
        return assertFailsWith<CodePipelineException> {
            deserializer.deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), payload)
        }
    }

    @Test
    fun eachCodeMapsToItsExceptionAndOthersFallBack() {
        for ((deserializer, codes) in operations) {
            // Throttling is in none of the lists, so it checks the fallback for a code the
            // operation does not model.
            for (code in codes + "Throttling") {
                // The code travels in __type after a namespace and "#"; for example, a value
                // ending in #StageNotFoundException is expected to give StageNotFoundException.
                val ex = fail(deserializer, """{"__type":"com.amazonaws.codepipeline#${code}Exception","message":"went wrong"}""")
                // Even on fallback the error code keeps the full name, here "ThrottlingException",
                // as the asserts below check.
                val expected = if (code == "Throttling") "CodePipelineException" else "${code}Exception"
                // The third argument names the deserializer and the code in any failure message.
                assertEquals(expected, ex::class.simpleName, "${deserializer::class.simpleName} $code")
                assertEquals("went wrong", ex.message)
                assertEquals("${code}Exception", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
                assertEquals("req-1", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
            }
        }
    }

    @Test
    fun unparsableErrorBodyFallsBackWithItsCause() {
        for (deserializer in operations.keys) {
            // An HTML body cannot be parsed as a JSON error, so each deserializer must throw the
            // base exception with a fixed message and keep the parse failure as its cause.
            val ex = fail(deserializer, "<html>bad gateway</html>")
            assertEquals(CodePipelineException::class, ex::class)
            assertEquals("Failed to parse response as 'awsJson1_1' error", ex.message)
            assertNotNull(ex.cause)
        }
    }
}
