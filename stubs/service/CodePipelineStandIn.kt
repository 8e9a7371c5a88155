// A stand-in for the CodePipeline service: NOT the real service. It answers the 16 operations the
// client library holds (awsJson1_1 over HTTP on 127.0.0.1) from in-memory state seeded by seed.json.
// Used by the tests and the example.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetSocketAddress

/** An error answer: HTTP 400 with `{"__type": type, "message": message}`. */
class ServiceError(val type: String, message: String) : Exception(message)

class CodePipelineStandIn(seed: File) {
    private val mapper = ObjectMapper()
    private val seedState = mapper.readTree(seed) as ObjectNode
    private fun seeded(key: String) = (seedState.get(key) as ArrayNode).map { it as ObjectNode }.toMutableList()

    // Each pipeline entry: {"pipeline": <declaration>, "created": n, "updated": n}.
    private val pipelines = seeded("pipelines")
    // Executions carry "pipelineName" besides their response members; newest first.
    private val executions = seeded("pipelineExecutions")
    private val actionExecutions = seeded("actionExecutions")
    private val ruleExecutions = seeded("ruleExecutions")
    private val actionTypes = seeded("actionTypes")
    private val ruleTypes = seeded("ruleTypes")
    private val jobs = seeded("jobs")
    private val approvals = seeded("approvals")

    /** Disabled transitions, key "pipeline/stage/transitionType" -> reason; Enable removes the key. */
    val disabledTransitions = mutableMapOf<String, String>()
    /** Tags per pipeline ARN. */
    val tags = mutableMapOf<String, MutableMap<String, String>>()

    private var requestCount = 0
    private var executionCount = 0
    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(port: Int): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        val requestId = "standin-%06d".format(++requestCount)
        var status = 200
        val answer: JsonNode = try {
            val target = ex.requestHeaders.getFirst("X-Amz-Target") ?: ""
            val bytes = ex.requestBody.readBytes()
            // A body that is not a JSON object throws here and is answered as a 500
            // InternalFailure, whereas the service answers malformed JSON with a 400 client error.
            val req = if (bytes.isEmpty()) mapper.createObjectNode() else mapper.readTree(bytes) as ObjectNode
            if (ex.requestMethod != "POST" || !target.startsWith(TARGET_PREFIX)) unknown(target)
            dispatch(target.removePrefix(TARGET_PREFIX), req)
        } catch (e: ServiceError) {
            status = 400
            errorBody(e.type, e.message ?: "")
        } catch (e: Exception) {
            status = 500
            errorBody("InternalFailure", e.toString())
        }
        val out = mapper.writeValueAsBytes(answer)
        ex.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        ex.responseHeaders.add("X-Amzn-RequestId", requestId)
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun errorBody(type: String, message: String): ObjectNode =
        mapper.createObjectNode().put("__type", type).put("message", message)

    private fun unknown(target: String): Nothing =
        throw ServiceError("UnknownOperationException", "Unknown operation: $target")

    private fun dispatch(op: String, req: ObjectNode): JsonNode = when (op) {
        "DeleteCustomActionType" -> deleteCustomActionType(req)
        "DeletePipeline" -> deletePipeline(req)
        "DisableStageTransition" -> disableStageTransition(req)
        "EnableStageTransition" -> enableStageTransition(req)
        "ListActionExecutions" -> listActionExecutions(req)
        "ListActionTypes" -> listActionTypes(req)
        "ListPipelineExecutions" -> listPipelineExecutions(req)
        "ListPipelines" -> listPipelines(req)
        "ListRuleExecutions" -> listRuleExecutions(req)
        "ListRuleTypes" -> listRuleTypes(req)
        "PutApprovalResult" -> putApprovalResult(req)
        "PutJobFailureResult" -> putJobResult(req, "Failed", "failureDetails")
        "PutJobSuccessResult" -> putJobResult(req, "Succeeded")
        "RetryStageExecution" -> retryStageExecution(req)
        "RollbackStage" -> rollbackStage(req)
        "TagResource" -> tagResource(req)
        else -> unknown(TARGET_PREFIX + op)
    }

    // ---- helpers ----

    private fun empty() = mapper.createObjectNode()

    /** The member's node, or null when absent or JSON null. */
    private fun opt(node: JsonNode?, member: String): JsonNode? = node?.get(member)?.takeUnless { it.isNull }

    private fun optText(node: JsonNode?, member: String): String? = opt(node, member)?.asText()

    /** Checks that each member is present; answers ValidationException for the first that is not. */
    private fun require(req: JsonNode, vararg members: String) {
        for (m in members) if (opt(req, m) == null) throw ServiceError(
            "ValidationException",
            "1 validation error detected: Value null at '$m' failed to satisfy constraint: Member must not be null",
        )
    }

    private fun text(req: JsonNode, member: String): String {
        require(req, member)
        return req.get(member).asText()
    }

    /** Now in epoch seconds with millisecond fraction, written plainly (no exponent). */
    private fun now(): BigDecimal = BigDecimal.valueOf(System.currentTimeMillis(), 3)

    private fun arnOf(name: String) = "arn:aws:codepipeline:$REGION:$ACCOUNT:$name"

    private fun pipelineEntry(name: String): ObjectNode =
        pipelines.find { it.get("pipeline").get("name").asText() == name }
            ?: throw ServiceError("PipelineNotFoundException", "Account '$ACCOUNT' does not have a pipeline with name '$name'")

    private fun stage(pipelineName: String, stageName: String): ObjectNode =
        pipelineEntry(pipelineName).get("pipeline").get("stages").find { it.get("name").asText() == stageName } as ObjectNode?
            ?: throw ServiceError("StageNotFoundException", "Stage '$stageName' not found in pipeline '$pipelineName'")

    /** A copy of an execution record without its "pipelineName" bookkeeping member. */
    private fun withoutPipelineName(node: ObjectNode): ObjectNode = node.deepCopy().apply { remove("pipelineName") }

    /** Pages [items] by the request's maxResults/nextToken (the token is the next start index). */
    private fun page(items: List<JsonNode>, req: JsonNode, key: String): ObjectNode {
        val token = optText(req, "nextToken")
        val start = if (token == null) 0 else token.toIntOrNull()?.takeIf { it in items.indices }
            ?: throw ServiceError("InvalidNextTokenException", "Invalid nextToken: $token")
        // A maxResults below 1 is raised to 1 here, whereas the service rejects an out-of-range
        // maxResults with a ValidationException.
        val max = opt(req, "maxResults")?.asInt()?.coerceAtLeast(1) ?: DEFAULT_PAGE
        val end = minOf(items.size, start + max)
        val out = empty()
        out.putArray(key).addAll(items.subList(start, end))
        if (end < items.size) out.put("nextToken", end.toString())
        return out
    }

    // ---- operations ----

    private fun deleteCustomActionType(req: ObjectNode): JsonNode {
        require(req, "category", "provider", "version")
        val (category, provider, version) = listOf("category", "provider", "version").map { req.get(it).asText() }
        val removed = actionTypes.removeIf {
            val id = it.get("id")
            id.get("owner").asText() == "Custom" && id.get("category").asText() == category &&
                id.get("provider").asText() == provider && id.get("version").asText() == version
        }
        if (!removed) throw ServiceError("ActionTypeNotFoundException", "Custom action type $category/$provider/$version not found")
        return empty()
    }

    private fun deletePipeline(req: ObjectNode): JsonNode {
        val name = text(req, "name")
        pipelines.remove(pipelineEntry(name))
        return empty()
    }

    private fun transitionKey(req: ObjectNode): String {
        require(req, "pipelineName", "stageName", "transitionType")
        val pipelineName = req.get("pipelineName").asText()
        val stageName = req.get("stageName").asText()
        stage(pipelineName, stageName)
        // Any transitionType text is accepted into the key, whereas the service takes only Inbound
        // or Outbound and rejects other values.
        return "$pipelineName/$stageName/${req.get("transitionType").asText()}"
    }

    private fun disableStageTransition(req: ObjectNode): JsonNode {
        require(req, "pipelineName", "stageName", "transitionType", "reason")
        disabledTransitions[transitionKey(req)] = req.get("reason").asText()
        return empty()
    }

    private fun enableStageTransition(req: ObjectNode): JsonNode {
        disabledTransitions.remove(transitionKey(req))
        return empty()
    }

    private fun listPipelines(req: ObjectNode): JsonNode = page(
        pipelines.map { entry ->
            val p = entry.get("pipeline")
            empty().apply {
                put("name", p.get("name").asText())
                set<JsonNode>("version", p.get("version"))
                set<JsonNode>("pipelineType", p.get("pipelineType"))
                set<JsonNode>("executionMode", p.get("executionMode"))
                set<JsonNode>("created", entry.get("created"))
                set<JsonNode>("updated", entry.get("updated"))
            }
        },
        req, "pipelines",
    )

    private fun listPipelineExecutions(req: ObjectNode): JsonNode {
        val name = text(req, "pipelineName")
        pipelineEntry(name)
        val items = executions.filter { it.get("pipelineName").asText() == name }.map(::withoutPipelineName)
        return page(items, req, "pipelineExecutionSummaries")
    }

    /** Shared by ListActionExecutions and ListRuleExecutions: pipelineName, filter.pipelineExecutionId. */
    private fun listExecutionDetails(records: List<ObjectNode>, req: ObjectNode, key: String): JsonNode {
        val name = text(req, "pipelineName")
        pipelineEntry(name)
        val executionId = optText(opt(req, "filter"), "pipelineExecutionId")
        val items = records
            .filter { it.get("pipelineName").asText() == name }
            .filter { executionId == null || it.get("pipelineExecutionId").asText() == executionId }
            .map(::withoutPipelineName)
        return page(items, req, key)
    }

    private fun listActionExecutions(req: ObjectNode) = listExecutionDetails(actionExecutions, req, "actionExecutionDetails")

    private fun listRuleExecutions(req: ObjectNode) = listExecutionDetails(ruleExecutions, req, "ruleExecutionDetails")

    private fun listActionTypes(req: ObjectNode): JsonNode {
        // The request's regionFilter is never read, so every action type of the owner is listed,
        // whereas the service also filters by region.
        val owner = optText(req, "actionOwnerFilter")
        return page(actionTypes.filter { owner == null || it.get("id").get("owner").asText() == owner }, req, "actionTypes")
    }

    private fun listRuleTypes(req: ObjectNode): JsonNode {
        val owner = optText(req, "ruleOwnerFilter")
        val out = empty()
        out.putArray("ruleTypes").addAll(ruleTypes.filter { owner == null || it.get("id").get("owner").asText() == owner })
        return out
    }

    private fun putApprovalResult(req: ObjectNode): JsonNode {
        require(req, "pipelineName", "stageName", "actionName", "result", "token")
        val pipelineName = req.get("pipelineName").asText()
        val stageName = req.get("stageName").asText()
        val actionName = req.get("actionName").asText()
        val token = req.get("token").asText()
        if (stage(pipelineName, stageName).get("actions").none { it.get("name").asText() == actionName }) {
            throw ServiceError("ActionNotFoundException", "Action '$actionName' not found in stage '$stageName' of pipeline '$pipelineName'")
        }
        val approval = approvals.find {
            it.get("pipelineName").asText() == pipelineName && it.get("stageName").asText() == stageName &&
                it.get("actionName").asText() == actionName && it.get("token").asText() == token
        } ?: throw ServiceError("InvalidApprovalTokenException", "The approval token '$token' is not valid for action '$actionName'")
        if (approval.has("result")) {
            throw ServiceError("ApprovalAlreadyCompletedException", "The approval for action '$actionName' has already been completed")
        }
        val approvedAt = now()
        approval.set<JsonNode>("result", req.get("result"))
        approval.put("approvedAt", approvedAt)
        return empty().put("approvedAt", approvedAt)
    }

    private fun putJobResult(req: ObjectNode, outcome: String, vararg required: String): JsonNode {
        val jobId = text(req, "jobId")
        require(req, *required)
        val job = jobs.find { it.get("id").asText() == jobId }
            ?: throw ServiceError("JobNotFoundException", "Job '$jobId' not found")
        if (job.has("status")) {
            throw ServiceError("InvalidJobStateException", "Job '$jobId' is already ${job.get("status").asText()}")
        }
        job.put("status", outcome)
        return empty()
    }

    /** Adds an InProgress execution to the pipeline (newest first) and returns its id. */
    private fun addExecution(pipelineName: String, type: String, triggerType: String, detail: String, target: String?): JsonNode {
        val id = "exec-standin-%04d".format(++executionCount)
        val time = now()
        val execution = empty().put("pipelineName", pipelineName).put("pipelineExecutionId", id).put("status", "InProgress")
            .put("startTime", time).put("lastUpdateTime", time)
        execution.putObject("trigger").put("triggerType", triggerType).put("triggerDetail", detail)
        execution.set<JsonNode>("executionMode", pipelineEntry(pipelineName).get("pipeline").get("executionMode"))
        execution.put("executionType", type)
        if (target != null) execution.putObject("rollbackMetadata").put("rollbackTargetPipelineExecutionId", target)
        executions.add(0, execution)
        return empty().put("pipelineExecutionId", id)
    }

    private fun retryStageExecution(req: ObjectNode): JsonNode {
        require(req, "pipelineName", "stageName", "pipelineExecutionId", "retryMode")
        val pipelineName = req.get("pipelineName").asText()
        val stageName = req.get("stageName").asText()
        stage(pipelineName, stageName)
        val detail = "RetryStageExecution of stage $stageName (${req.get("pipelineExecutionId").asText()}, ${req.get("retryMode").asText()})"
        // The service retries the failed actions within the given execution and returns that
        // execution's id, whereas this stub records a new execution with a fresh id.
        return addExecution(pipelineName, "STANDARD", "StartPipelineExecution", detail, null)
    }

    private fun rollbackStage(req: ObjectNode): JsonNode {
        require(req, "pipelineName", "stageName", "targetPipelineExecutionId")
        val pipelineName = req.get("pipelineName").asText()
        val stageName = req.get("stageName").asText()
        val target = req.get("targetPipelineExecutionId").asText()
        stage(pipelineName, stageName)
        if (executions.none { it.get("pipelineName").asText() == pipelineName && it.get("pipelineExecutionId").asText() == target }) {
            throw ServiceError("ValidationException", "Pipeline execution '$target' not found in pipeline '$pipelineName'")
        }
        return addExecution(pipelineName, "ROLLBACK", "ManualRollback", "RollbackStage of stage $stageName", target)
    }

    private fun tagResource(req: ObjectNode): JsonNode {
        require(req, "resourceArn", "tags")
        val arn = req.get("resourceArn").asText()
        if (!arn.startsWith("arn:aws:codepipeline:")) throw ServiceError("InvalidArnException", "Invalid ARN: $arn")
        // Only pipeline ARNs are found here, whereas the service can also tag custom action types
        // and webhooks.
        if (pipelines.none { arnOf(it.get("pipeline").get("name").asText()) == arn }) {
            throw ServiceError("ResourceNotFoundException", "Resource '$arn' not found")
        }
        val attached = tags.getOrPut(arn) { mutableMapOf() }
        req.get("tags").forEach { attached[it.get("key").asText()] = it.get("value").asText() }
        return empty()
    }

    companion object {
        const val TARGET_PREFIX = "CodePipeline_20150709."
        const val REGION = "us-east-1"
        const val ACCOUNT = "123456789012"
        const val DEFAULT_PAGE = 100
    }
}

/** Runs the stand-in: args[0] = port (default 0 = any free port), args[1] = seed file. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 0
    val seed = File(args.getOrNull(1) ?: "stubs/service/seed.json")
    val standIn = CodePipelineStandIn(seed)
    val bound = standIn.start(port)
    println("CodePipeline stand-in listening on http://127.0.0.1:$bound")
}
