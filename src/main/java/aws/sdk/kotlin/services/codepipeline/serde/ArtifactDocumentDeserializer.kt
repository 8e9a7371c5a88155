/*
 * Reads a JSON object into an Artifact, where location is a nested object read by
 * deserializeArtifactLocationDocument and name and revision are plain strings. Keys may come in
 * any order, since each one is matched to its descriptor as it is met. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Artifact
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeArtifactDocument(deserializer: Deserializer): Artifact {
    val builder = Artifact.Builder()
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the outer deserializer, so it consumes the whole
                // location object before this loop asks for the next key.
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeArtifactLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
