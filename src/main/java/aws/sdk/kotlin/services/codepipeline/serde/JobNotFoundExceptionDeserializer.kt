package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.JobNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class JobNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<JobNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): JobNotFoundException {
        val builder = JobNotFoundException.Builder()

        // When there is no body, the exception is built without reading a message.
        if (payload != null) {
            deserializeJobNotFoundExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Decodes a JSON error body for a response treated as job-not-found. The deserialize method starts
 * a builder, fills it from the payload when there is one, and then runs correctErrors followed by
 * build. The helper below fills a builder that the caller passes in instead of returning a new
 * object, so the caller controls when the exception is finished.
 */
internal fun deserializeJobNotFoundExceptionError(builder: JobNotFoundException.Builder, payload: ByteArray) {
    // The raw bytes are parsed as JSON; only the "message" key is read, and every other key is
    // skipped.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
