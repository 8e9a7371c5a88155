/*
 * Writes a RuleDeclaration as a JSON object through a smithy Serializer. Each field descriptor
 * pairs a JSON key with its value kind, and the object descriptor groups all of them for
 * serializeStruct. Name is written without a null check, and each other member is written only
 * when it is non-null. The nested rule type and the input artifacts are handed to their own
 * document serializers.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRuleDeclarationDocument(serializer: Serializer, input: RuleDeclaration) {
    val COMMANDS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("commands"))
    val CONFIGURATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configuration"))
    val INPUTARTIFACTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputArtifacts"))
    val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val ROLEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RULETYPEID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleTypeId"))
    val TIMEOUTINMINUTES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMinutes"))

    // The order of the keys in the output follows the write calls below, not the order of this
    // list.
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(COMMANDS_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(INPUTARTIFACTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(RULETYPEID_DESCRIPTOR)
        field(TIMEOUTINMINUTES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This is the only member with no null check before it is written.
        field(NAME_DESCRIPTOR, input.name)
        // The nested ruleTypeId object is written by serializeRuleTypeIdDocument.
        input.ruleTypeId?.let { field(RULETYPEID_DESCRIPTOR, it, ::serializeRuleTypeIdDocument) }

        // Only a null map is skipped, so an empty map is still written as an empty object.
        input.configuration?.let { it0 ->
            mapField(CONFIGURATION_DESCRIPTOR) {
                for ((key, value) in it0) {
                    entry(key, value)
                }
            }
        }

        // Only a null list is skipped, so an empty commands list is written as an empty array.
        input.commands?.let { it0 ->
            listField(COMMANDS_DESCRIPTOR) {
                for (element in it0) {
                    serializeString(element)
                }
            }
        }

        input.inputArtifacts?.let { it0 ->
            listField(INPUTARTIFACTS_DESCRIPTOR) {
                for (element in it0) {
                    // Wrapping each artifact lets the list writer call
                    // serializeInputArtifactDocument for that element.
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeInputArtifactDocument))
                }
            }
        }

        // Any null optional scalar here leaves its key out of the object entirely.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.region?.let { field(REGION_DESCRIPTOR, it) }
        input.timeoutInMinutes?.let { field(TIMEOUTINMINUTES_DESCRIPTOR, it) }
    }
}
