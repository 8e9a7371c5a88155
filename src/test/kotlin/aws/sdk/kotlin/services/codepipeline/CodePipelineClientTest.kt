/*
 * Runs the client end to end against CodePipelineStandIn, which is loaded from
 * stubs/service/seed.json, started before each test and stopped after it. Tests make real client
 * calls and check either the responses or the state that standIn exposes, such as
 * disabledTransitions and tags. The names and ids used, such as build-and-deploy and exec-bd-1 to
 * exec-bd-3, are what the tests expect of that seed. Several tests change that data, so each test
 * relies on starting from the seeded state.
 */
package aws.sdk.kotlin.services.codepipeline

import aws.sdk.kotlin.services.codepipeline.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import standin.CodePipelineStandIn
import java.io.File
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class CodePipelineClientTest {
    private val standIn = CodePipelineStandIn(File("stubs/service/seed.json"))
    private lateinit var client: CodePipelineClient

    @BeforeTest
    fun start() {
        standIn.start(0)
        // The client can be made only after start, since it is given standIn.url.
        client = CodePipelineClient(standIn.url)
    }

    @AfterTest
    fun stop() = standIn.stop()

    /**
     * Requests without maxResults, so it assumes all pipelines come back in one response; the !!
     * fails the test if the list is absent.
     */
    private fun pipelineNames() = client.listPipelines(ListPipelinesRequest {}).pipelines!!.map { it.name }

    /**
     * Returns the execution summaries, not bare ids. The retry and rollback tests take the first
     * entry as the newest, which matches the newest-first order checked in
     * listPipelineExecutionsPages.
     */
    private fun executionIds(pipeline: String) =
        client.listPipelineExecutions(ListPipelineExecutionsRequest { pipelineName = pipeline }).pipelineExecutionSummaries!!

    @Test
    fun deleteCustomActionType() {
        client.deleteCustomActionType(DeleteCustomActionTypeRequest {
            category = ActionCategory.Build
            provider = "MyBuildTool"
            version = "1"
        })
        // Only custom-owned types are listed, so after the MyBuildTool build type is deleted the
        // test expects MyTestRunner to be the single one left.
        val left = client.listActionTypes(ListActionTypesRequest { actionOwnerFilter = ActionOwner.Custom }).actionTypes!!
        assertEquals(listOf("MyTestRunner"), left.map { it.id.provider })
    }

    @Test
    fun deletePipeline() {
        client.deletePipeline(DeletePipelineRequest { name = "nightly-tests" })
        assertEquals(listOf("build-and-deploy"), pipelineNames())
    }

    @Test
    fun disableAndEnableStageTransition() {
        client.disableStageTransition(DisableStageTransitionRequest {
            pipelineName = "build-and-deploy"
            stageName = "Build"
            transitionType = StageTransitionType.Inbound
            reason = "maintenance"
        })
        // standIn records a disabled transition under "pipeline/stage/direction" with its reason;
        // enabling the same transition is expected to remove the entry.
        assertEquals(mapOf("build-and-deploy/Build/Inbound" to "maintenance"), standIn.disabledTransitions)
        client.enableStageTransition(EnableStageTransitionRequest {
            pipelineName = "build-and-deploy"
            stageName = "Build"
            transitionType = StageTransitionType.Inbound
        })
        assertTrue(standIn.disabledTransitions.isEmpty())
    }

    @Test
    fun listActionExecutions() {
        val response = client.listActionExecutions(ListActionExecutionsRequest {
            pipelineName = "build-and-deploy"
            filter = ActionExecutionFilter { pipelineExecutionId = "exec-bd-2" }
        })
        // single fails the test unless the execution filter leaves exactly one action execution.
        val detail = response.actionExecutionDetails!!.single()
        assertEquals("ae-bd-2-build", detail.actionExecutionId)
        assertEquals("Build", detail.input!!.actionTypeId!!.category.value)
    }

    @Test
    fun listActionTypes() {
        val types = client.listActionTypes(ListActionTypesRequest { actionOwnerFilter = ActionOwner.Aws }).actionTypes!!
        // The AWS owner filter must leave exactly one type, and that type is compared as a whole
        // ActionTypeId.
        assertEquals(ActionTypeId {
            category = ActionCategory.Source
            owner = ActionOwner.Aws
            provider = "S3"
            version = "1"
        }, types.single().id)
    }

    @Test
    fun listPipelineExecutionsPages() {
        val first = client.listPipelineExecutions(ListPipelineExecutionsRequest {
            pipelineName = "build-and-deploy"
            maxResults = 2
        })
        // With three executions and maxResults 2, the first page holds the two newest, exec-bd-3
        // then exec-bd-2, plus a token for the rest.
        assertEquals(listOf("exec-bd-3", "exec-bd-2"), first.pipelineExecutionSummaries!!.map { it.pipelineExecutionId })
        val second = client.listPipelineExecutions(ListPipelineExecutionsRequest {
            pipelineName = "build-and-deploy"
            // The follow-up sends only the token. The last execution then ends the listing, with a
            // null nextToken.
            nextToken = first.nextToken
        })
        assertEquals(listOf("exec-bd-1"), second.pipelineExecutionSummaries!!.map { it.pipelineExecutionId })
        assertNull(second.nextToken)
    }

    @Test
    fun listPipelines() {
        val first = client.listPipelines(ListPipelinesRequest { maxResults = 1 })
        assertEquals(PipelineType.V2, first.pipelines!!.single().pipelineType)
        val second = client.listPipelines(ListPipelinesRequest { nextToken = first.nextToken })
        assertEquals(listOf("nightly-tests"), second.pipelines!!.map { it.name })
    }

    @Test
    fun listRuleExecutions() {
        val response = client.listRuleExecutions(ListRuleExecutionsRequest {
            pipelineName = "build-and-deploy"
            filter { pipelineExecutionId = "exec-bd-1" }
        })
        assertEquals("re-bd-1-window", response.ruleExecutionDetails!!.single().ruleExecutionId)
    }

    @Test
    fun listRuleTypes() {
        val types = client.listRuleTypes(ListRuleTypesRequest { ruleOwnerFilter = RuleOwner.Aws }).ruleTypes!!
        assertEquals(listOf("DeploymentWindow", "LambdaInvoke"), types.map { it.id.provider })
    }

    @Test
    fun putApprovalResultCompletesOnce() {
        val request = PutApprovalResultRequest {
            pipelineName = "build-and-deploy"
            stageName = "Approve"
            actionName = "ManualApproval"
            token = "0a1b2c3d-4e5f-4a6b-8c7d-0123456789ab"
            result = ApprovalResult {
                summary = "ok"
                status = ApprovalStatus.Approved
            }
        }
        // The first approval sets approvedAt. Repeating the identical request must then fail, so
        // standIn keeps approval state between calls.
        assertNotNull(client.putApprovalResult(request).approvedAt)
        assertFailsWith<ApprovalAlreadyCompletedException> { client.putApprovalResult(request) }
    }

    @Test
    fun putJobFailureResult() {
        val request = PutJobFailureResultRequest {
            jobId = "job-test-1"
            failureDetails = FailureDetails {
                type = FailureType.JobFailed
                message = "tests failed"
            }
        }
        client.putJobFailureResult(request)
        // Reporting a failure twice for the same job must fail as InvalidJobStateException the
        // second time.
        assertFailsWith<InvalidJobStateException> { client.putJobFailureResult(request) }
    }

    @Test
    fun putJobSuccessResult() {
        client.putJobSuccessResult(PutJobSuccessResultRequest {
            jobId = "job-build-1"
            currentRevision = CurrentRevision {
                revision = "r1"
                changeIdentifier = "c1"
            }
            outputVariables = mapOf("image" to "web:1")
        })
        // These two failures tell the codes apart: a job already finished gives
        // InvalidJobStateException, and an unknown job id gives JobNotFoundException.
        assertFailsWith<InvalidJobStateException> { client.putJobSuccessResult(PutJobSuccessResultRequest { jobId = "job-build-1" }) }
        assertFailsWith<JobNotFoundException> { client.putJobSuccessResult(PutJobSuccessResultRequest { jobId = "job-none" }) }
    }

    @Test
    fun retryStageExecution() {
        val id = client.retryStageExecution(RetryStageExecutionRequest {
            pipelineName = "build-and-deploy"
            stageName = "Build"
            pipelineExecutionId = "exec-bd-2"
            retryMode = StageRetryMode.FailedActions
        }).pipelineExecutionId
        val newest = executionIds("build-and-deploy").first()
        // A retry starts a new execution. It must show up first in the listing, with the returned
        // id, as a Standard execution.
        assertEquals(id, newest.pipelineExecutionId)
        assertEquals(ExecutionType.Standard, newest.executionType)
    }

    @Test
    fun rollbackStage() {
        val id = client.rollbackStage(RollbackStageRequest {
            pipelineName = "build-and-deploy"
            stageName = "Build"
            targetPipelineExecutionId = "exec-bd-1"
        }).pipelineExecutionId
        val newest = executionIds("build-and-deploy").first()
        assertEquals(id, newest.pipelineExecutionId)
        // A rollback also starts a new execution, whose rollbackMetadata names the execution it
        // rolled back to.
        assertEquals("exec-bd-1", newest.rollbackMetadata!!.rollbackTargetPipelineExecutionId)
    }

    @Test
    fun tagResource() {
        val arn = "arn:aws:codepipeline:us-east-1:123456789012:nightly-tests"
        client.tagResource(TagResourceRequest {
            resourceArn = arn
            tags = listOf(Tag { key = "team"; value = "web" })
        })
        // Map equality compares contents, so the mutableMapOf on the expected side matches however
        // standIn stores its inner map.
        assertEquals(mapOf(arn to mutableMapOf("team" to "web")), standIn.tags)
        // An ARN from another service is rejected with InvalidArnException even though no tags are
        // given.
        assertFailsWith<InvalidArnException> { client.tagResource(TagResourceRequest { resourceArn = "arn:aws:s3:::x"; tags = emptyList() }) }
    }

    @Test
    fun unknownPipelineArrivesAsModeledException() {
        // A missing pipeline must come back as the modeled exception, carrying the service's
        // message, its error code and a non-empty request id in sdkErrorMetadata.
        val ex = assertFailsWith<PipelineNotFoundException> { executionIds("no-such-pipeline") }
        assertEquals("Account '123456789012' does not have a pipeline with name 'no-such-pipeline'", ex.message)
        assertEquals("PipelineNotFoundException", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertTrue((ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId] as String).isNotEmpty())
    }
}
