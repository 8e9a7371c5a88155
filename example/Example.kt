// The library's example: run it against the service stand-in (see README).
package example

import aws.sdk.kotlin.services.codepipeline.CodePipelineClient
import aws.sdk.kotlin.services.codepipeline.model.ApprovalStatus
import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListPipelinesRequest
import aws.sdk.kotlin.services.codepipeline.model.ListPipelineExecutionsRequest
import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultRequest
import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultRequest
import aws.sdk.kotlin.services.codepipeline.serde.deserializeJobDocument
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import java.io.File

/**
 * Runs its steps in order; any exception other than the one caught at the end stops the program.
 */
fun main(args: Array<String>) {
    // With no first argument, error throws IllegalStateException carrying the usage text before
    // any request is made.
    val client = CodePipelineClient(args.getOrElse(0) { error("usage: Example <service url> [job.json]") })

    // orEmpty turns a missing pipelines list into no output instead of a null failure.
    for (pipeline in client.listPipelines(ListPipelinesRequest {}).pipelines.orEmpty()) {
        println("pipeline ${pipeline.name} (version ${pipeline.version}, ${pipeline.pipelineType})")
    }

    // The job is read from a local JSON file rather than fetched from the service; the path
    // defaults to example/job.json when no second argument is given.
    val job = deserializeJobDocument(JsonDeserializer(File(args.getOrElse(1) { "example/job.json" }).readBytes()))
    val context = job.data?.pipelineContext
    // Only the job id is sent. The context read above is used just for the printed line, where any
    // missing part prints as null.
    client.putJobSuccessResult(PutJobSuccessResultRequest { jobId = job.id })
    println("job ${job.id} for ${context?.pipelineName}/${context?.stage?.name}/${context?.action?.name} reported successful")

    // The open approval that the stand-in's seed holds.
    val approval = client.putApprovalResult(PutApprovalResultRequest {
        pipelineName = "build-and-deploy"
        stageName = "Approve"
        actionName = "ManualApproval"
        token = "0a1b2c3d-4e5f-4a6b-8c7d-0123456789ab"
        result = aws.sdk.kotlin.services.codepipeline.model.ApprovalResult {
            summary = "Looks good"
            status = ApprovalStatus.Approved
        }
    })
    println("approval completed at ${approval.approvedAt}")

    // A CodePipelineException from this call, such as one for the unknown pipeline, is printed
    // with the error code taken from its metadata attributes; any other exception propagates.
    try {
        client.listPipelineExecutions(ListPipelineExecutionsRequest { pipelineName = "no-such-pipeline" })
    } catch (ex: CodePipelineException) {
        println("error ${ex::class.simpleName} (${ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]}): ${ex.message}")
    }
}
