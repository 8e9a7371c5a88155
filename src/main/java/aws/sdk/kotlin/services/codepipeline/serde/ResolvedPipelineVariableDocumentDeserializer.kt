/*
 * Reads one JSON object into a ResolvedPipelineVariable. The name and resolvedValue descriptors
 * are registered in an object descriptor, and the struct reader yields the index of each matching
 * key in whatever order the keys arrive. Each matched string is stored on a builder, which is
 * finalized once the object ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ResolvedPipelineVariable
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResolvedPipelineVariableDocument(deserializer: Deserializer): ResolvedPipelineVariable {
    val builder = ResolvedPipelineVariable.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val resolvedValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resolvedValue"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(resolvedValueDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Keys that match neither descriptor are skipped rather than rejected, so extra JSON
        // fields are tolerated. A null index marks the end of the object and exits the labeled
        // loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()
                resolvedValueDescriptor.index -> builder.resolvedValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop, so the builder has seen every field that was present. A key
    // missing from the input leaves that builder property as it was.
    builder.correctErrors()
    return builder.build()
}
