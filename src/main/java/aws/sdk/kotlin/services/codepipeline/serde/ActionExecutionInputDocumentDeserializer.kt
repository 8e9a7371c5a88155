/*
 * Reads an ActionExecutionInput from a structured deserializer into a builder and returns the
 * built object. The struct is consumed by repeatedly asking for the next field index and matching
 * it against the descriptors registered in the object descriptor. The nested actionTypeId struct
 * and each inputArtifacts element are handed to other document deserializers that read from the
 * same deserializer. After the struct ends, correctErrors runs on the builder before build is
 * called.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionInput
import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeActionExecutionInputDocument(deserializer: Deserializer): ActionExecutionInput {
    val builder = ActionExecutionInput.Builder()
    val ACTIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionTypeId"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configuration"))
    val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputArtifacts"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val RESOLVEDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resolvedConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONTYPEID_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(INPUTARTIFACTS_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOLVEDCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    // Fields may arrive in any order. Each matched index assigns one builder property, so a
    // repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ACTIONTYPEID_DESCRIPTOR.index -> builder.actionTypeId = deserializeActionTypeIdDocument(deserializer)

                CONFIGURATION_DESCRIPTOR.index -> builder.configuration =
                    deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A map entry whose value is null aborts the whole read with
                            // DeserializationException instead of dropping the entry. For
                            // duplicate keys, the last value wins.
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'configuration'.") }
                            map0[k0] = v0
                        }
                        map0
                    }

                INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts =
                    deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ArtifactDetail>()
                        while (hasNextElement()) {
                            // The same rule applies to list elements: a null element throws, so
                            // the result holds only non-null ArtifactDetail values, in input
                            // order.
                            val el0 = if (nextHasValue()) { deserializeArtifactDetailDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.") }
                            col0.add(el0)
                        }
                        col0
                    }

                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()

                REGION_DESCRIPTOR.index -> builder.region = deserializeString()

                // Parsed exactly like configuration, into its own separate map.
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

                // A null index means the struct has no more fields. Unrecognised field names fall
                // to else and are skipped, so extra members in the response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop, so it sees every field that was present in the input. Properties
    // whose fields never appeared were not assigned by this function.
    builder.correctErrors()
    return builder.build()
}
