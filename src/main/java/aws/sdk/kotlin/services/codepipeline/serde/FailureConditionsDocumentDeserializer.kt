/*
 * Reads one object into a FailureConditions value, with three fields: "conditions" as a list of
 * nested condition objects, "result" as a Result enum taken from its string, and
 * "retryConfiguration" as a nested struct. Each nested value is handed to its own document reader
 * on the same deserializer, so that reader consumes exactly its part of the stream before this
 * loop asks for the next key. correctErrors is called only after the whole object has been
 * consumed.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Condition
import aws.sdk.kotlin.services.codepipeline.model.FailureConditions
import aws.sdk.kotlin.services.codepipeline.model.Result
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFailureConditionsDocument(deserializer: Deserializer): FailureConditions {
    val builder = FailureConditions.Builder()
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("conditions"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("result"))
    val RETRYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONS_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(RETRYCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list reader is entered on the outer deserializer while it is positioned at
                // this key. The lambda collects the elements in order until hasNextElement reports
                // the end, so an empty array yields an empty list, and an absent key leaves the
                // property unset.
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Condition>()
                    while (hasNextElement()) {
                        // A JSON null inside the array aborts the whole parse. For example,
                        // [{...}, null] reads the first condition and then throws, naming
                        // 'conditions' in the message.
                        val el0 = if (nextHasValue()) deserializeConditionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'conditions'.")
                        col0.add(el0)
                    }
                    col0
                }
                RESULT_DESCRIPTOR.index -> builder.result = Result.fromValue(deserializeString())
                RETRYCONFIGURATION_DESCRIPTOR.index -> builder.retryConfiguration = deserializeRetryConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
