/*
 * Builds a RuleType from a JSON object that holds three nested objects and one list. Each nested
 * object is read by its own document reader on the shared deserializer. The list of rule
 * configuration properties is collected into a fresh list, element by element, and rejects null
 * entries. Unknown keys are skipped, and the loop stops when the object has no keys left.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleConfigurationProperty
import aws.sdk.kotlin.services.codepipeline.model.RuleType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleTypeDocument(deserializer: Deserializer): RuleType {
    val builder = RuleType.Builder()
    val idDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("id"))
    val inputArtifactDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputArtifactDetails"))
    // The List kind tells deserializeList that this field holds a JSON array, not an object.
    val ruleConfigurationPropertiesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ruleConfigurationProperties"))
    val settingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(idDescriptor)
        field(inputArtifactDetailsDescriptor)
        field(ruleConfigurationPropertiesDescriptor)
        field(settingsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                idDescriptor.index -> builder.id = deserializeRuleTypeIdDocument(deserializer)
                inputArtifactDetailsDescriptor.index -> builder.inputArtifactDetails = deserializeArtifactDetailsDocument(deserializer)
                // The whole list is gathered locally and assigned in one step, so a JSON array
                // with no elements gives an empty list rather than leaving the property unset.
                ruleConfigurationPropertiesDescriptor.index -> builder.ruleConfigurationProperties =
                    deserializer.deserializeList(ruleConfigurationPropertiesDescriptor) {
                        val col0 = mutableListOf<RuleConfigurationProperty>()
                        // hasNextElement turns false at the array's end, which ends the collection
                        // for this field only and lets the outer loop continue.
                        while (hasNextElement()) {
                            // null list elements are rejected
                            if (!nextHasValue()) {
                                // For an array such as [ {...}, null ], the first element is read
                                // and then this throws on the second, so no partial list ever
                                // reaches the builder.
                                throw DeserializationException("Invalid server response, missing required field from 'ruleConfigurationProperties'.")
                            }
                            // Each element is a full object, read by its own reader from the
                            // shared deserializer.
                            val el0 = deserializeRuleConfigurationPropertyDocument(deserializer)
                            col0.add(el0)
                        }
                        // As the lambda's last expression, the list becomes the value of
                        // deserializeList and is then assigned to the builder.
                        col0
                    }
                settingsDescriptor.index -> builder.settings = deserializeRuleTypeSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Reached only if no list element threw, and runs before build returns the RuleType.
    builder.correctErrors()
    return builder.build()
}
