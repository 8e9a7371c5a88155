/*
 * Turns an error response for ActionExecutionNotFoundException into that exception object. The
 * HTTP deserializer class creates the builder and passes the raw body bytes to the internal parser
 * when a body is present. It then runs correctErrors and builds the exception. The parser reads
 * the body as a JSON object and fills only message.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ActionExecutionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ActionExecutionNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActionExecutionNotFoundException {
        val builder = ActionExecutionNotFoundException.Builder()

        // With no payload, parsing is skipped and the exception is built without message being set
        // by this code.
        if (payload != null) {
            deserializeActionExecutionNotFoundExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeActionExecutionNotFoundExceptionError(builder: ActionExecutionNotFoundException.Builder, payload: ByteArray) {
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    // Any other members of the error body are skipped. The loop ends when findNextFieldIndex
    // returns null, and a repeated message key keeps its last value.
    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
