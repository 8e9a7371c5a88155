/*
 * Builds a DuplicatedStopRequestException from an error response body. deserialize creates the
 * builder, lets deserializeDuplicatedStopRequestExceptionError fill it from the JSON payload when
 * there is one, and then finishes it with correctErrors and build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DuplicatedStopRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DuplicatedStopRequestExceptionDeserializer : HttpDeserializer.NonStreaming<DuplicatedStopRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicatedStopRequestException {
        val builder = DuplicatedStopRequestException.Builder()

        // With a null payload the builder stays empty, so the exception is built without a
        // message.
        payload?.let { deserializeDuplicatedStopRequestExceptionError(builder, it) }

        builder.correctErrors()

        return builder.build()
    }

}

internal fun deserializeDuplicatedStopRequestExceptionError(builder: DuplicatedStopRequestException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.build {
                field(MESSAGE_DESCRIPTOR)
            }
    deserializer.deserializeStruct(objDescriptor) {
        // Reads keys until the object ends: findNextFieldIndex gives the matching descriptor's
        // index, or null at the end, and the values of unknown keys are skipped, so
        // {"message":"m","code":1} yields message "m".
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
