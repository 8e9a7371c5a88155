/*
 * Builds a StageNotRetryableException from an error response body. deserialize makes a builder and
 * passes a non-null payload to the private helper, which reads the JSON message member into it.
 * correctErrors then runs, followed by build. If the payload is null, no JSON is read and the
 * exception carries no message from the body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StageNotRetryableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION")
class StageNotRetryableExceptionDeserializer : HttpDeserializer.NonStreaming<StageNotRetryableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StageNotRetryableException {
        val builder = StageNotRetryableException.Builder()
        // A null payload leaves the builder untouched before correctErrors and build.
        if (payload != null) deserializeStageNotRetryableExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the caller's builder in place from the JSON payload and reads only the message field.
 */
private fun deserializeStageNotRetryableExceptionError(builder: StageNotRetryableException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unrecognized keys fall to skipValue so parsing continues past them; null signals
            // that the object has no more fields and breaks the loop.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return
}
