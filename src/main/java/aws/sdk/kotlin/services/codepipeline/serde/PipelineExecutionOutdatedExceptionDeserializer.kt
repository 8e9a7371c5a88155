/*
 * Maps an error response about an outdated pipeline execution to a
 * PipelineExecutionOutdatedException. The class builds the exception and hands its builder to the
 * top-level function whenever a body is present. That function reads the JSON "message" member
 * into it. Afterwards the class runs correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionOutdatedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class PipelineExecutionOutdatedExceptionDeserializer : HttpDeserializer.NonStreaming<PipelineExecutionOutdatedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PipelineExecutionOutdatedException {
        val builder = PipelineExecutionOutdatedException.Builder()

        // A missing body skips parsing entirely; the exception is still built, just without a
        // message taken from the body.
        if (payload != null) {
            deserializePipelineExecutionOutdatedExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializePipelineExecutionOutdatedExceptionError(builder: PipelineExecutionOutdatedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only "message" is registered in the object descriptor, so it is the single member whose
    // index the loop recognizes.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass asks for the next member's index: "message" is read as a string, null ends
            // the object, and anything else is discarded with skipValue.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
