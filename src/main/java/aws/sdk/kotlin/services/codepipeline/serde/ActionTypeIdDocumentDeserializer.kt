/*
 * Reads one JSON object into an ActionTypeId by walking its keys one at a time and storing each
 * recognised key on a builder. category and owner arrive as strings and are converted to
 * ActionCategory and ActionOwner through fromValue. provider and version are kept as plain
 * strings. Keys it does not know are skipped, and the builder is finished with correctErrors and
 * then build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionCategory
import aws.sdk.kotlin.services.codepipeline.model.ActionOwner
import aws.sdk.kotlin.services.codepipeline.model.ActionTypeId
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeActionTypeIdDocument(deserializer: Deserializer): ActionTypeId {
    val builder = ActionTypeId.Builder()
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("category"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("owner"))
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provider"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // The object descriptor registers all four fields, so findNextFieldIndex can report which
    // descriptor's JSON name the current key matches. If a key appears twice, the builder field is
    // simply assigned again, so the later value wins.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORY_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PROVIDER_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CATEGORY_DESCRIPTOR.index -> builder.category = ActionCategory.fromValue(deserializeString())
                OWNER_DESCRIPTOR.index -> builder.owner = ActionOwner.fromValue(deserializeString())
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
