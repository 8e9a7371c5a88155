/*
 * Reads a JSON object into SuccessConditions, where the one known key, "conditions", holds an
 * array of objects. Each element is handed to deserializeConditionDocument on the same
 * deserializer and collected, in order, into a new list. Keys other than "conditions" are skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Condition
import aws.sdk.kotlin.services.codepipeline.model.SuccessConditions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSuccessConditionsDocument(deserializer: Deserializer): SuccessConditions {
    val builder = SuccessConditions.Builder()
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("conditions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If "conditions" appears twice, the second array replaces the first instead of
                // being appended; an empty array gives an empty list.
                CONDITIONS_DESCRIPTOR.index -> builder.conditions =
                    deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Condition>()
                        while (hasNextElement()) {
                            // A JSON null element throws, so one null in the array fails the whole
                            // read rather than being dropped.
                            val el0 = if (nextHasValue()) { deserializeConditionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'conditions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
