/*
 * Writes one TargetFilter as a structure with an enum member "name" and a string list "values",
 * through a serializer that the caller supplies. A member that is null is left out of the output
 * entirely.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.TargetFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeTargetFilterDocument(serializer: Serializer, input: TargetFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value property rather than as the enum object itself.
        input.name?.let { value -> field(NAME_DESCRIPTOR, value.value) }
        // Strings keep their list order, and an empty list still writes the field with no
        // elements.
        input.values?.let { value -> listField(VALUES_DESCRIPTOR) { for (seg0 in value) { serializeString(seg0) } } }
    }
}
