package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionOutdatedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PipelineExecutionOutdatedExceptionDeserializer : HttpDeserializer.NonStreaming<PipelineExecutionOutdatedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PipelineExecutionOutdatedException {
        val builder = PipelineExecutionOutdatedException.Builder()

        // A null payload skips parsing, so the exception is built from an empty builder after
        // correctErrors runs.
        if (payload != null) {
            deserializePipelineExecutionOutdatedExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
