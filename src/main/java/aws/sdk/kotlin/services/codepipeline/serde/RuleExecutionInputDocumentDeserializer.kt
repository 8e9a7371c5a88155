/*
 * Reads a rule execution input JSON object into a RuleExecutionInput. Besides strings and a nested
 * ruleTypeId object, the object holds two string-to-string maps and a list of artifact details.
 * Each collection is read by its own loop inside deserializeMap or deserializeList on the shared
 * deserializer. A null value inside any collection aborts the read with DeserializationException,
 * and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetail
import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionInput
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRuleExecutionInputDocument(deserializer: Deserializer): RuleExecutionInput {
    val builder = RuleExecutionInput.Builder()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configuration"))
    val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputArtifacts"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val RESOLVEDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resolvedConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RULETYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleTypeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(INPUTARTIFACTS_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOLVEDCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(RULETYPEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every entry needs a value, so {"a":"x","b":null} throws on "b". A repeated key
                // overwrites the earlier value, so the last one wins.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration =
                    deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'configuration'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                // Elements keep their JSON order, and each one is read by the artifact detail
                // reader. A null element, as in [{...},null], throws.
                INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts =
                    deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ArtifactDetail>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeArtifactDetailDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // Follows the same rules as configuration: null values throw, and the last
                // duplicate key wins.
                RESOLVEDCONFIGURATION_DESCRIPTOR.index -> builder.resolvedConfiguration =
                    deserializer.deserializeMap(RESOLVEDCONFIGURATION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'resolvedConfiguration'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The nested reader consumes the whole ruleTypeId object from the shared
                // deserializer.
                RULETYPEID_DESCRIPTOR.index -> builder.ruleTypeId = deserializeRuleTypeIdDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all keys, including both maps and the list, have been read.
    builder.correctErrors()
    return builder.build()
}
