/*
 * Reads one object into an ExecutionTrigger, storing "triggerDetail" as text and mapping
 * "triggerType" through TriggerType.fromValue. It is written as an extension on Deserializer, so
 * the struct reading, the string reads and the skipping of unknown keys all act on the receiver
 * the caller supplies, which can be positioned inside a larger document.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionTrigger
import aws.sdk.kotlin.services.codepipeline.model.TriggerType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeExecutionTriggerDocument(): ExecutionTrigger {
    val builder = ExecutionTrigger.Builder()
    val TRIGGERDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("triggerDetail"))
    val TRIGGERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("triggerType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRIGGERDETAIL_DESCRIPTOR)
        field(TRIGGERTYPE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TRIGGERDETAIL_DESCRIPTOR.index -> builder.triggerDetail = deserializeString()
                // The enum arrives as a plain string and is mapped only after it has been read, so
                // the wire form is the enum's string value.
                TRIGGERTYPE_DESCRIPTOR.index -> builder.triggerType = TriggerType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
