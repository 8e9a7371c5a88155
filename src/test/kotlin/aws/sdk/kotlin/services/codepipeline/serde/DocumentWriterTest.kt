/*
 * Checks the document writers: each test builds a model object, runs one writer into a fresh
 * JsonSerializer and compares the parsed result with the expected JSON. Further tests cover
 * members left null, whole operation bodies, and a builder that rejects a missing required member.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.JsonNode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DocumentWriterTest {
    /**
     * Parsing the written bytes into a tree makes the comparison ignore key order and spacing; the
     * writer is passed as a function of (Serializer, T).
     */
    private fun <T> written(write: (Serializer, T) -> Unit, input: T): JsonNode =
        mapper.readTree(JsonSerializer().also { write(it, input) }.toByteArray())

    @Test
    fun `rule declaration writer`() {
        val rule = RuleDeclaration {
            // timeoutInMinutes 0 must still be written, so zero is not treated as absent.
            name = "r"; roleArn = "arn:r"; region = "eu-west-1"; timeoutInMinutes = 0
            ruleTypeId = RuleTypeId { category = RuleCategory.Rule; owner = RuleOwner.Aws; provider = "P"; version = "1" }
            configuration = mapOf("k" to "v"); commands = listOf("c"); inputArtifacts = listOf(InputArtifact { name = "i" })
        }
        assertEquals(json("""{"name":"r","ruleTypeId":{"category":"Rule","owner":"AWS","provider":"P","version":"1"},
            "configuration":{"k":"v"},"commands":["c"],"inputArtifacts":[{"name":"i"}],"roleArn":"arn:r","region":"eu-west-1",
            "timeoutInMinutes":0}"""), written(::serializeRuleDeclarationDocument, rule))
    }

    @Test
    fun `action configuration property writer`() {
        val p = ActionConfigurationProperty {
            name = "n"; required = true; key = false; secret = true; queryable = true; description = "d"
            type = ActionConfigurationPropertyType.Number
        }
        // Booleans set to false are written just like true ones.
        assertEquals(json("""{"name":"n","required":true,"key":false,"secret":true,"queryable":true,"description":"d","type":"Number"}"""),
            written(::serializeActionConfigurationPropertyDocument, p))
    }

    @Test
    fun `action execution filter writer`() {
        val f = ActionExecutionFilter {
            pipelineExecutionId = "pe"
            // The nested filter is written as a nested object, with its enum given by wire value.
            latestInPipelineExecution = LatestInPipelineExecutionFilter { pipelineExecutionId = "pe2"; startTimeRange = StartTimeRange.Latest }
        }
        assertEquals(json("""{"pipelineExecutionId":"pe","latestInPipelineExecution":{"pipelineExecutionId":"pe2","startTimeRange":"Latest"}}"""),
            written(::serializeActionExecutionFilterDocument, f))
    }

    @Test
    fun `current revision writer keeps the fraction of created`() {
        val r = CurrentRevision {
            revision = "r"; changeIdentifier = "c"; revisionSummary = "s"; created = Instant.ofEpochSecond(1700000000, 123456789)
        }
        // mapper reads numbers with a fraction as BigDecimal, so all nine fractional digits are
        // compared instead of a rounded double.
        assertEquals(json("""{"revision":"r","changeIdentifier":"c","created":1700000000.123456789,"revisionSummary":"s"}"""),
            written(::serializeCurrentRevisionDocument, r))
    }

    @Test
    fun `tag writer`() {
        assertEquals(json("""{"key":"k","value":"v"}"""), written(::serializeTagDocument, Tag { key = "k"; value = "v" }))
    }

    @Test
    fun `target filter writer`() {
        val f = TargetFilter { name = TargetFilterName.TargetStatus; values = listOf("InProgress", "Failed") }
        // Enums are written by wire value, which need not match the case name. TargetStatus
        // becomes "TARGET_STATUS" and Open becomes "OPEN", while Number and Latest keep their
        // spelling.
        assertEquals(json("""{"name":"TARGET_STATUS","values":["InProgress","Failed"]}"""), written(::serializeTargetFilterDocument, f))
    }

    @Test
    fun `git pull request filter writer`() {
        val f = GitPullRequestFilter {
            events = listOf(GitPullRequestEventType.Open, GitPullRequestEventType.Closed)
            branches = GitBranchFilterCriteria { includes = listOf("main"); excludes = listOf("tmp") }
            filePaths = GitFilePathFilterCriteria { includes = listOf("src"); excludes = listOf("doc") }
        }
        assertEquals(json("""{"events":["OPEN","CLOSED"],"branches":{"includes":["main"],"excludes":["tmp"]},
            "filePaths":{"includes":["src"],"excludes":["doc"]}}"""), written(Serializer::serializeGitPullRequestFilterDocument, f))
    }

    @Test
    fun `null members are left out`() {
        // Only name is set, so every other member of the rule is left out.
        assertEquals(json("""{"name":"r"}"""), written(::serializeRuleDeclarationDocument, RuleDeclaration { name = "r" }))
        // queryable is never set yet is expected as false, while description and type, also unset,
        // are left out.
        assertEquals(json("""{"name":"n","required":false,"key":false,"secret":false,"queryable":false}"""),
            written(::serializeActionConfigurationPropertyDocument, ActionConfigurationProperty { name = "n"; required = false; key = false; secret = false }))
        // An object with no members set is still written, as an empty object, rather than omitted.
        assertEquals(json("{}"), written(::serializeActionExecutionFilterDocument, ActionExecutionFilter {}))
        assertEquals(json("""{"revision":"r","changeIdentifier":"c"}"""),
            written(::serializeCurrentRevisionDocument, CurrentRevision { revision = "r"; changeIdentifier = "c" }))
        assertEquals(json("{}"), written(::serializeTargetFilterDocument, TargetFilter {}))
        assertEquals(json("{}"), written(Serializer::serializeGitPullRequestFilterDocument, GitPullRequestFilter {}))
    }

    @Test
    fun `null request members are left out of operation bodies`() {
        val context = ExecutionContext()
        // Operation bodies follow the same rule: jobId alone gives a one-key body, maxResults 0 is
        // kept, and an empty RetryStageExecutionRequest gives {}.
        assertEquals(json("""{"jobId":"j"}"""), mapper.readTree(serializePutJobSuccessResultOperationBody(context, PutJobSuccessResultRequest { jobId = "j" })))
        assertEquals(json("""{"pipelineName":"p","maxResults":0}"""), mapper.readTree(serializeListPipelineExecutionsOperationBody(context, ListPipelineExecutionsRequest { pipelineName = "p"; maxResults = 0 })))
        assertEquals(json("{}"), mapper.readTree(serializeRetryStageExecutionOperationBody(context, RetryStageExecutionRequest {})))
    }

    @Test
    fun `a required member missing at build time is named`() {
        // Building a Tag without value fails at build time with an IllegalArgumentException that
        // names the member.
        val e = assertFailsWith<IllegalArgumentException> { Tag { key = "k" } }
        assertEquals("A non-null value must be provided for value", e.message)
    }
}
