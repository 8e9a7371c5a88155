/*
 * Reads one JSON object into a RuleConfigurationProperty. Each field name is resolved to a
 * descriptor index, and the value is decoded with the reader for its kind and stored on a builder.
 * Fields with no descriptor are skipped. When the object ends, the builder's correctErrors runs
 * and build then produces the result.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleConfigurationProperty
import aws.sdk.kotlin.services.codepipeline.model.RuleConfigurationPropertyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRuleConfigurationPropertyDocument(deserializer: Deserializer): RuleConfigurationProperty {
    val builder = RuleConfigurationProperty.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("key"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUERYABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("queryable"))
    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("required"))
    val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("secret"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // findNextFieldIndex can report only the descriptors registered here, so a key not listed
    // falls through to the else branch.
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
        // Fields may arrive in any order. The loop stops only when findNextFieldIndex returns null
        // at the end of the object, and a repeated key overwrites the earlier value on the
        // builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUERYABLE_DESCRIPTOR.index -> builder.queryable = deserializeBoolean()
                REQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                SECRET_DESCRIPTOR.index -> builder.secret = deserializeBoolean()
                // The type arrives as a plain string and is mapped through fromValue, so the
                // enum's own handling decides what an unexpected string becomes.
                TYPE_DESCRIPTOR.index -> builder.type = RuleConfigurationPropertyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
