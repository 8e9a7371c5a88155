package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.JobNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class JobNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<JobNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): JobNotFoundException {
        val builder = JobNotFoundException.Builder()

        // With no payload, no error body is parsed and the exception is built from an empty
        // builder.
        if (payload != null) {
            deserializeJobNotFoundExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
