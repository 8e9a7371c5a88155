/*
 * Reads a JSON object into an ArtifactLocation. s3Location is a nested object parsed by
 * deserializeS3ArtifactLocationDocument, and type is a string converted to ArtifactLocationType
 * with fromValue.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactLocation
import aws.sdk.kotlin.services.codepipeline.model.ArtifactLocationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeArtifactLocationDocument(deserializer: Deserializer): ArtifactLocation {
    val builder = ArtifactLocation.Builder()
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOCATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Each pass of the loop handles one key. For {"type": ..., "s3Location": {...}}, it sets type
    // first, then reads the nested object, and then findNextFieldIndex returns null and the loop
    // ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3ArtifactLocationDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = ArtifactLocationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and build run only after the whole object has been consumed, so both fields
    // read above are already on the builder.
    builder.correctErrors()
    return builder.build()
}
