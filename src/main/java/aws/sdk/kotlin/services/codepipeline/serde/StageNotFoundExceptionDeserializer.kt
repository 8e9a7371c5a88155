/*
 * Turns the body of a StageNotFoundException error response into that exception. deserialize
 * creates a builder and, when a payload is present, lets the private helper copy the JSON message
 * member into it. It then calls correctErrors and build in that order. With a null payload, the
 * exception is built without reading anything.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StageNotFoundException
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
class StageNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<StageNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StageNotFoundException {
        val builder = StageNotFoundException.Builder()
        // Without a payload, parsing is skipped and message is never set on the builder.
        if (payload != null) deserializeStageNotFoundExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Parses the payload as JSON and writes only the message member into the caller's builder; the
 * result travels through that builder, not a return value.
 */
private fun deserializeStageNotFoundExceptionError(builder: StageNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys other than message are passed over with skipValue, so extra members in the
            // error body do not stop parsing; a null index ends the loop.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return
}
