/*
 * Reads a JSON object into a RuleTypeId by storing each recognised key in a builder property, then
 * building the result. The four field descriptors are registered in the object descriptor. The
 * struct reader reports which one matched each key by its index, and the when branches compare
 * against that index.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleCategory
import aws.sdk.kotlin.services.codepipeline.model.RuleOwner
import aws.sdk.kotlin.services.codepipeline.model.RuleTypeId
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleTypeIdDocument(deserializer: Deserializer): RuleTypeId {
    val builder = RuleTypeId.Builder()
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("category"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("owner"))
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provider"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORY_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PROVIDER_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys are matched by the index each descriptor got when it was registered. An unknown
            // key such as "foo" has its value skipped, and a repeated key overwrites the earlier
            // value.
            when (findNextFieldIndex()) {
                // Category and owner arrive as raw strings and are handed to fromValue to become
                // enum values.
                CATEGORY_DESCRIPTOR.index -> builder.category = RuleCategory.fromValue(deserializeString())
                OWNER_DESCRIPTOR.index -> builder.owner = RuleOwner.fromValue(deserializeString())
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
