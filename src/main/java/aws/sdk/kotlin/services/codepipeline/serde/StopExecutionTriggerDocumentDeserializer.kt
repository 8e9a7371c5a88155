/*
 * Reads a JSON object into a StopExecutionTrigger. As an extension on Deserializer it runs the
 * struct read on its own receiver, copying "reason" as a string and skipping the value of any
 * other key before building.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StopExecutionTrigger
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeStopExecutionTriggerDocument(): StopExecutionTrigger {
    val builder = StopExecutionTrigger.Builder()
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REASON_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // A null index means the object has no keys left; this branch is the loop's only
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
