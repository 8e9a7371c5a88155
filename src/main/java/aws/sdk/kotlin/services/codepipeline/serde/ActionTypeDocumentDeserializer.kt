/*
 * Reads a JSON action type object into an ActionType, and holds the private reader for its
 * settings object. The main reader registers five fields, then loops over the object: the
 * configuration property list is read element by element, the id, artifact details and settings
 * objects are each handed to their own reader with the same deserializer, and unknown fields are
 * skipped. Both readers finish by correcting and building their builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionConfigurationProperty
import aws.sdk.kotlin.services.codepipeline.model.ActionType
import aws.sdk.kotlin.services.codepipeline.model.ActionTypeSettings
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeActionTypeDocument(deserializer: Deserializer): ActionType {
    val builder = ActionType.Builder()
    // Each descriptor pairs a JSON name with the kind of value expected; the struct and list kinds
    // mark where a nested reader or an element loop takes over.
    val ACTIONCONFIGURATIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actionConfigurationProperties"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("id"))
    val INPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputArtifactDetails"))
    val OUTPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputArtifactDetails"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONCONFIGURATIONPROPERTIES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INPUTARTIFACTDETAILS_DESCRIPTOR)
        field(OUTPUTARTIFACTDETAILS_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are read in payload order with
                // deserializeActionConfigurationPropertyDocument, which shares this deserializer;
                // an empty array yields an empty list.
                ACTIONCONFIGURATIONPROPERTIES_DESCRIPTOR.index -> builder.actionConfigurationProperties = deserializer.deserializeList(ACTIONCONFIGURATIONPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ActionConfigurationProperty>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException and aborts the whole
                        // action type, not just that element.
                        val el0 = if (nextHasValue()) deserializeActionConfigurationPropertyDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'actionConfigurationProperties'.")
                        col0.add(el0)
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeActionTypeIdDocument(deserializer)
                // Input and output artifact details go through one reader,
                // deserializeArtifactDetailsDocument; which builder field receives the result
                // depends only on the field name matched.
                INPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.inputArtifactDetails = deserializeArtifactDetailsDocument(deserializer)
                OUTPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.outputArtifactDetails = deserializeArtifactDetailsDocument(deserializer)
                // settings is read by the private function below.
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializeActionTypeSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correct, then build; a field missing from the payload is left unset until correctErrors
    // runs.
    builder.correctErrors()
    return builder.build()
}

// ActionTypeSettings is read only inside an action type, so its reader lives here.
private fun deserializeActionTypeSettingsDocument(deserializer: Deserializer): ActionTypeSettings {
    // Follows the same pattern on a smaller object: four string fields, each stored as read.
    val builder = ActionTypeSettings.Builder()
    val ENTITYURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityUrlTemplate"))
    val EXECUTIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionUrlTemplate"))
    val REVISIONURLTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionUrlTemplate"))
    val THIRDPARTYCONFIGURATIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thirdPartyConfigurationUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYURLTEMPLATE_DESCRIPTOR)
        field(EXECUTIONURLTEMPLATE_DESCRIPTOR)
        field(REVISIONURLTEMPLATE_DESCRIPTOR)
        field(THIRDPARTYCONFIGURATIONURL_DESCRIPTOR)
    }
    // Stops when findNextFieldIndex returns null at the end of the settings object, leaving the
    // shared deserializer positioned for the caller's next field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTITYURLTEMPLATE_DESCRIPTOR.index -> builder.entityUrlTemplate = deserializeString()
                EXECUTIONURLTEMPLATE_DESCRIPTOR.index -> builder.executionUrlTemplate = deserializeString()
                REVISIONURLTEMPLATE_DESCRIPTOR.index -> builder.revisionUrlTemplate = deserializeString()
                THIRDPARTYCONFIGURATIONURL_DESCRIPTOR.index -> builder.thirdPartyConfigurationUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Returns to deserializeActionTypeDocument, which assigns the result to builder.settings.
    builder.correctErrors()
    return builder.build()
}
