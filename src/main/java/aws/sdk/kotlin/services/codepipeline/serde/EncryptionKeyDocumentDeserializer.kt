/*
 * Reads a JSON object into an EncryptionKey, storing id as a string and converting the type string
 * to EncryptionKeyType with fromValue. Other keys are skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EncryptionKey
import aws.sdk.kotlin.services.codepipeline.model.EncryptionKeyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEncryptionKeyDocument(deserializer: Deserializer): EncryptionKey {
    val builder = EncryptionKey.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // For {"id": "k", "extra": 1, "type": ...}, id is stored, extra hits the else branch and is
    // skipped, type goes through fromValue, and the next lookup returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = EncryptionKeyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the object is fully read.
    builder.correctErrors()
    return builder.build()
}
