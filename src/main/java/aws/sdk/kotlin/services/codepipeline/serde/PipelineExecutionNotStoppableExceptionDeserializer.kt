package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionNotStoppableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PipelineExecutionNotStoppableExceptionDeserializer : HttpDeserializer.NonStreaming<PipelineExecutionNotStoppableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PipelineExecutionNotStoppableException {
        val builder = PipelineExecutionNotStoppableException.Builder()

        // A null payload skips parsing, so the exception is built from an empty builder after
        // correctErrors runs.
        if (payload != null) {
            deserializePipelineExecutionNotStoppableExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
