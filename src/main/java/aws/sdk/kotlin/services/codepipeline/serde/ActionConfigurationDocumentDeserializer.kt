/*
 * Reads a JSON action configuration object, whose configuration field is a map of string keys to
 * string values, and builds an ActionConfiguration from it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeActionConfigurationDocument(deserializer: Deserializer): ActionConfiguration {
    val builder = ActionConfiguration.Builder()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; fields other than
        // configuration are passed over with skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, kotlin.String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null map value throws DeserializationException instead of being
                        // stored; a repeated key keeps its last value, since later entries
                        // overwrite earlier ones.
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'configuration'.")
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applies correctErrors and then build; a payload with no configuration field reaches this
    // point with configuration never set on the builder.
    builder.correctErrors()
    return builder.build()
}
