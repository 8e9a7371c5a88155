/*
 * Reads one JSON action configuration property object into an ActionConfigurationProperty:
 * registers seven named fields, then walks the object field by field, storing each recognised
 * value in the builder and skipping the rest, before correcting and building.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionConfigurationProperty
import aws.sdk.kotlin.services.codepipeline.model.ActionConfigurationPropertyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeActionConfigurationPropertyDocument(deserializer: Deserializer): ActionConfigurationProperty {
    val builder = ActionConfigurationProperty.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // key is a flag, not a name: it is read with deserializeBoolean, like queryable, required and
    // secret.
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("key"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUERYABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("queryable"))
    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("required"))
    val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("secret"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Registering each descriptor here is what lets findNextFieldIndex report its index when the
    // matching JSON name appears.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUERYABLE_DESCRIPTOR)
        field(REQUIRED_DESCRIPTOR)
        field(SECRET_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order; a field that appears twice leaves its later value in
            // the builder.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUERYABLE_DESCRIPTOR.index -> builder.queryable = deserializeBoolean()
                REQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                SECRET_DESCRIPTOR.index -> builder.secret = deserializeBoolean()
                // type arrives as a plain string and is turned into the enum type by
                // ActionConfigurationPropertyType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = ActionConfigurationPropertyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Same order as the other readers: correctErrors, then build, so the builder gets its chance
    // to fill absent fields before the model is constructed.
    builder.correctErrors()
    return builder.build()
}
