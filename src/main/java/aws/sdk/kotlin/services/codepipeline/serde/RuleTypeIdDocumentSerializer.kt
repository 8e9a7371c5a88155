/*
 * Writes a RuleTypeId as a JSON object with category, owner, provider and version keys, using the
 * same descriptor layout the matching deserializer reads.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleTypeId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeRuleTypeIdDocument(serializer: Serializer, input: RuleTypeId) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum fields are written by their value string, not by the Kotlin constant name.
        field(CATEGORY_DESCRIPTOR, input.category.value)
        // Owner and version are written only when set, so an unset value leaves its key out of the
        // object instead of writing null; category and provider are always written.
        input.owner?.let { field(OWNER_DESCRIPTOR, it.value) }
        field(PROVIDER_DESCRIPTOR, input.provider)
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
}
