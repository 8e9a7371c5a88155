/*
 * Reads a JSON action execution output object into an ActionExecutionOutput: a nested execution
 * result, a list of output artifacts and a map of output variables. Nested objects go to their own
 * reader functions, which take the same deserializer and so continue from the current position in
 * the payload.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionOutput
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

fun deserializeActionExecutionOutputDocument(deserializer: Deserializer): ActionExecutionOutput {
    val builder = ActionExecutionOutput.Builder()
    val EXECUTIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionResult"))
    val OUTPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputArtifacts"))
    val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("outputVariables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONRESULT_DESCRIPTOR)
        field(OUTPUTARTIFACTS_DESCRIPTOR)
        field(OUTPUTVARIABLES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONRESULT_DESCRIPTOR.index -> builder.executionResult = deserializeActionExecutionResultDocument(deserializer)
                // Builds the artifact list in payload order; an empty JSON array gives an empty
                // list, not null.
                OUTPUTARTIFACTS_DESCRIPTOR.index -> builder.outputArtifacts = deserializer.deserializeList(OUTPUTARTIFACTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ArtifactDetail>()
                    while (hasNextElement()) {
                        // A null list element throws DeserializationException, so one bad element
                        // fails the whole read.
                        val el0 = if (nextHasValue()) deserializeArtifactDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'outputArtifacts'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Output variables map string names to string values; a null value throws, and a
                // repeated name keeps its last value.
                OUTPUTVARIABLES_DESCRIPTOR.index -> builder.outputVariables = deserializer.deserializeMap(OUTPUTVARIABLES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, kotlin.String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'outputVariables'.")
                        map0[k0] = v0
                    }
                    map0
                }
                // End of the object; unknown fields were passed over by the else branch, so extra
                // fields do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the payload stay unset on the builder until correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
