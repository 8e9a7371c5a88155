/*
 * Reads a JSON object into a BlockerDeclaration, keeping name as a string and converting the type
 * string to a BlockerType through fromValue. Any other key is skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.BlockerDeclaration
import aws.sdk.kotlin.services.codepipeline.model.BlockerType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBlockerDeclarationDocument(deserializer: Deserializer): BlockerDeclaration {
    val builder = BlockerDeclaration.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // deserializeString reads the raw text first and fromValue then maps it to
                // BlockerType, so the builder's type field only receives the mapped value.
                TYPE_DESCRIPTOR.index -> builder.type = BlockerType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Finishing happens after the loop, so every field present in the object is set before
    // correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
