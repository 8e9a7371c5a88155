/*
 * Reads one JSON object into a RuleDeclaration by dispatching on each field's descriptor index.
 * Scalar fields go straight onto the builder, and the commands list and configuration map are
 * collected into new collections. Nested objects are handed to deserializeInputArtifactDocument
 * and deserializeRuleTypeIdDocument, which read from the same deserializer. Unknown fields are
 * skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InputArtifact
import aws.sdk.kotlin.services.codepipeline.model.RuleDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRuleDeclarationDocument(deserializer: Deserializer): RuleDeclaration {
    val builder = RuleDeclaration.Builder()
    // Each descriptor's SerialKind states the shape to expect. The List and Map fields are opened
    // below with deserializeList and deserializeMap, and the Struct field is read by a nested
    // document reader.
    val COMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("commands"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configuration"))
    val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputArtifacts"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RULETYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleTypeId"))
    val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMANDS_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(INPUTARTIFACTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(RULETYPEID_DESCRIPTOR)
        field(TIMEOUTINMINUTES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built one element at a time while hasNextElement is true, and an
                // empty array gives an empty list. A JSON null element is not dropped; it aborts
                // the whole response with a DeserializationException.
                COMMANDS_DESCRIPTOR.index -> builder.commands = deserializer.deserializeList(COMMANDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'commands'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Keys are taken as they are with key(), and a null value throws. If a key
                // repeats, the later value replaces the earlier one in map0.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, kotlin.String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'configuration'.")
                        map0[k0] = v0
                    }
                    map0
                }
                // Each non-null element is parsed by deserializeInputArtifactDocument on the
                // shared deserializer, and a null element throws, as it does for commands.
                INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts = deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                    val col0 = mutableListOf<InputArtifact>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeInputArtifactDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.")
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // ruleTypeId is a nested object, read in full by deserializeRuleTypeIdDocument
                // before the loop looks for the next field.
                RULETYPEID_DESCRIPTOR.index -> builder.ruleTypeId = deserializeRuleTypeIdDocument(deserializer)
                TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = deserializeInt()
                // A null index marks the end of the object. Any other index not listed, such as
                // one for an unknown key, has its value skipped so that parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
