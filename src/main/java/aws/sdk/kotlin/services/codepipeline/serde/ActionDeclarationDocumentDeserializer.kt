/*
 * Reads one JSON object into an ActionDeclaration by matching its keys against a fixed set of
 * field descriptors and copying each matched value onto a builder. Scalar keys are read inline.
 * Keys holding lists or maps are read into fresh collections. The nested struct and list elements
 * of nested types are passed to the matching deserialize…Document functions, which share the same
 * deserializer, so every read continues from the current position in the stream. After the object
 * closes, the builder is adjusted and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionDeclaration
import aws.sdk.kotlin.services.codepipeline.model.EnvironmentVariable
import aws.sdk.kotlin.services.codepipeline.model.InputArtifact
import aws.sdk.kotlin.services.codepipeline.model.OutputArtifact
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of an object. Keys absent from the JSON
 * leave the matching builder property unset. A null element in any list or a null map value throws
 * DeserializationException instead of being dropped.
 */
fun deserializeActionDeclarationDocument(deserializer: Deserializer): ActionDeclaration {
    val builder = ActionDeclaration.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected there. They are created on
    // every call and registered in OBJ_DESCRIPTOR below, which is how findNextFieldIndex maps a
    // key to one of the index branches.
    val ACTIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionTypeId"))
    val COMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("commands"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configuration"))
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentVariables"))
    val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputArtifacts"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OUTPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputArtifacts"))
    val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputVariables"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RUNORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runOrder"))
    val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONTYPEID_DESCRIPTOR)
        field(COMMANDS_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
        field(INPUTARTIFACTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(OUTPUTARTIFACTS_DESCRIPTOR)
        field(OUTPUTVARIABLES_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(RUNORDER_DESCRIPTOR)
        field(TIMEOUTINMINUTES_DESCRIPTOR)
    }

    // The loop pulls one key at a time. Keys not in OBJ_DESCRIPTOR fall to skipValue, so unknown
    // or newer fields are consumed and ignored rather than failing the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested call reads the whole inner object, so the outer loop resumes at the
                // next key of this object.
                ACTIONTYPEID_DESCRIPTOR.index -> builder.actionTypeId = deserializeActionTypeIdDocument(deserializer)
                COMMANDS_DESCRIPTOR.index -> builder.commands = run {
                    val col0 = mutableListOf<String>()
                    // A present but empty array yields an empty list, not an unset property, so
                    // callers can tell [] apart from a missing key.
                    deserializer.deserializeList(COMMANDS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // nextHasValue guards each element. For example, ["a", null] reads "a"
                            // and then throws on the null, so no partial list reaches the builder.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'commands'.") }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = run {
                    // Entries are written with col0[k1] = v1, so if a key repeats, the later value
                    // replaces the earlier one.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                        while(hasNextEntry()) {
                            val k1 = key()
                            // Map keys are read by key() without a null check, but each value must
                            // be non-null or the whole read fails.
                            val v1 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'configuration'.") }
                            col0[k1] = v1
                        }
                    }
                    col0
                }
                ENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.environmentVariables = run {
                    val col0 = mutableListOf<EnvironmentVariable>()
                    deserializer.deserializeList(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // Each non-null element is read as a full EnvironmentVariable object
                            // by the nested function before the loop checks for another element.
                            val el0 = if (nextHasValue()) { deserializeEnvironmentVariableDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'environmentVariables'.") }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts = run {
                    val col0 = mutableListOf<InputArtifact>()
                    deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeInputArtifactDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.") }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // If a key appears twice in the object, the later occurrence overwrites the
                // builder property, because each match simply assigns.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                OUTPUTARTIFACTS_DESCRIPTOR.index -> builder.outputArtifacts = run {
                    val col0 = mutableListOf<OutputArtifact>()
                    deserializer.deserializeList(OUTPUTARTIFACTS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeOutputArtifactDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'outputArtifacts'.") }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                OUTPUTVARIABLES_DESCRIPTOR.index -> builder.outputVariables = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(OUTPUTVARIABLES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'outputVariables'.") }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // region and roleArn are taken as plain strings with no format check at this
                // stage.
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // runOrder and timeoutInMinutes go through deserializeInt, so a non-integer JSON
                // value here surfaces as a deserializer error rather than being skipped.
                RUNORDER_DESCRIPTOR.index -> builder.runOrder = deserializeInt()
                TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = deserializeInt()
                // A null index means the object has no more keys. It is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object has been consumed, so it sees every field that was present
    // before build() is called.
    builder.correctErrors()
    return builder.build()
}
