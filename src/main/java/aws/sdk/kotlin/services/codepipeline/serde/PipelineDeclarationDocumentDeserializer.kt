/*
 * Reads one pipeline declaration object from a Deserializer and returns a built
 * PipelineDeclaration. A descriptor is declared for each JSON member, and all of them are gathered
 * into one object descriptor. The code then walks the object's members in whatever order they
 * arrive and sends each one, by descriptor index, to a scalar read, an enum conversion, or a
 * nested map or list loop. Those loops hand each element to another document deserializer. All
 * values build up in a single builder, which is finished only after the whole object has been
 * read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactStore
import aws.sdk.kotlin.services.codepipeline.model.ExecutionMode
import aws.sdk.kotlin.services.codepipeline.model.PipelineDeclaration
import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerDeclaration
import aws.sdk.kotlin.services.codepipeline.model.PipelineType
import aws.sdk.kotlin.services.codepipeline.model.PipelineVariableDeclaration
import aws.sdk.kotlin.services.codepipeline.model.StageDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePipelineDeclarationDocument(deserializer: Deserializer): PipelineDeclaration {
    val builder = PipelineDeclaration.Builder()
    // Each descriptor pairs a JSON member name with its serial kind. They are created again on
    // every call and used only within that call.
    val ARTIFACTSTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("artifactStore"))
    val ARTIFACTSTORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("artifactStores"))
    val EXECUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("executionMode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PIPELINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("pipelineType"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stages"))
    val TRIGGERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("triggers"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("version"))
    // Registering a field here gives its descriptor the index that findNextFieldIndex reports for
    // that member. A descriptor left out of this block would never match in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARTIFACTSTORE_DESCRIPTOR)
        field(ARTIFACTSTORES_DESCRIPTOR)
        field(EXECUTIONMODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PIPELINETYPE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STAGES_DESCRIPTOR)
        field(TRIGGERS_DESCRIPTOR)
        field(VARIABLES_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each pass handles one member. If a member repeats, the later value overwrites the
            // builder field.
            when(findNextFieldIndex()) {
                // The nested object is read by passing along the same deserializer, which
                // continues from the current position.
                ARTIFACTSTORE_DESCRIPTOR.index -> builder.artifactStore = deserializeArtifactStoreDocument(deserializer)
                ARTIFACTSTORES_DESCRIPTOR.index -> builder.artifactStores =
                    deserializer.deserializeMap(ARTIFACTSTORES_DESCRIPTOR) {
                        // If a key repeats, its last value wins, because map0[k0] replaces any
                        // earlier entry.
                        val map0 = mutableMapOf<String, ArtifactStore>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null map value stops the whole read with an exception rather than
                            // being skipped.
                            val v0 = if (nextHasValue()) { deserializeArtifactStoreDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'artifactStores'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                // The enum arrives in its string form, for example "QUEUED", and is turned into an
                // ExecutionMode by fromValue.
                EXECUTIONMODE_DESCRIPTOR.index -> builder.executionMode = deserializeString().let { ExecutionMode.fromValue(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PIPELINETYPE_DESCRIPTOR.index -> builder.pipelineType = deserializeString().let { PipelineType.fromValue(it) }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STAGES_DESCRIPTOR.index -> builder.stages =
                    deserializer.deserializeList(STAGES_DESCRIPTOR) {
                        // An empty JSON array gives an empty list. If the member is absent,
                        // builder.stages is never assigned.
                        val col0 = ArrayList<StageDeclaration>()
                        while (hasNextElement()) {
                            // A null element throws, so one null anywhere in the array fails the
                            // entire pipeline read.
                            val el0 = if (nextHasValue()) { deserializeStageDeclarationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'stages'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                TRIGGERS_DESCRIPTOR.index -> builder.triggers =
                    deserializer.deserializeList(TRIGGERS_DESCRIPTOR) {
                        // Follows the same element rules as stages: null elements throw and empty
                        // arrays give empty lists.
                        val col0 = ArrayList<PipelineTriggerDeclaration>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializePipelineTriggerDeclarationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'triggers'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                VARIABLES_DESCRIPTOR.index -> builder.variables =
                    deserializer.deserializeList(VARIABLES_DESCRIPTOR) {
                        // Follows the same element rules as stages, with each element read by the
                        // variable declaration deserializer.
                        val col0 = ArrayList<PipelineVariableDeclaration>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializePipelineVariableDeclarationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'variables'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                // A null index means the object has no more members, and this is the only way out
                // of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the filled builder after every member has been consumed and before build is called.
    builder.correctErrors()
    return builder.build()
}
