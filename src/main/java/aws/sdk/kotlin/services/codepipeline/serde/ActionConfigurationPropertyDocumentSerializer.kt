/*
 * Writes an ActionConfigurationProperty as a JSON object through the smithy Serializer. Each field
 * descriptor pairs a JSON name with a serial kind, and all of them are gathered into one object
 * descriptor. serializeStruct then emits the fields in call order, leaving out description and
 * type when they are null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionConfigurationProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeActionConfigurationPropertyDocument(serializer: Serializer, input: ActionConfigurationProperty) {
    // The descriptors are rebuilt on every call, and each one fixes the kind of value written
    // under its JSON key: key, queryable, required and secret are booleans, and type is an enum.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("key"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUERYABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("queryable"))
    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("required"))
    val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("secret"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUERYABLE_DESCRIPTOR)
        field(REQUIRED_DESCRIPTOR)
        field(SECRET_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Keys appear in the output in the order of these calls, not the order in which they were
    // registered above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        field(REQUIRED_DESCRIPTOR, input.required)
        field(KEY_DESCRIPTOR, input.key)
        field(SECRET_DESCRIPTOR, input.secret)
        field(QUERYABLE_DESCRIPTOR, input.queryable)
        // A null optional produces no key at all rather than a JSON null, and type is written as
        // its raw string value.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
