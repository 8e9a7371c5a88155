/*
 * Reads a JSON object into an EnvironmentVariable with a name string, a value string and a type
 * string converted by EnvironmentVariableType.fromValue. It uses the same key-by-key loop as the
 * other readers in this package: it matches a key to a descriptor, stores the value, skips unknown
 * keys and stops on null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EnvironmentVariable
import aws.sdk.kotlin.services.codepipeline.model.EnvironmentVariableType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnvironmentVariableDocument(deserializer: Deserializer): EnvironmentVariable {
    val builder = EnvironmentVariable.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Because keys are matched as they appear, {"value": "x", "name": "N"} sets value before name,
    // and a missing type simply leaves that field unset on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = EnvironmentVariableType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
