/*
 * Reads a JSON object into an ArtifactStore with three fields. encryptionKey is a nested object
 * passed to deserializeEncryptionKeyDocument, location is a string, and type is a string mapped to
 * ArtifactStoreType by fromValue. Unknown keys are skipped, and the builder is finished with
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactStore
import aws.sdk.kotlin.services.codepipeline.model.ArtifactStoreType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeArtifactStoreDocument(deserializer: Deserializer): ArtifactStore {
    val builder = ArtifactStore.Builder()
    val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionKey"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONKEY_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeEncryptionKeyDocument reads from the same deserializer and returns an
                // EncryptionKey after running its own correctErrors and build, so the nested value
                // is complete before it is stored here.
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeEncryptionKeyDocument(deserializer)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = ArtifactStoreType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
