/*
 * Reads a JSON object into RuleTypeSettings, storing each of four URL template strings in the
 * builder as its key is found and then building the result. The descriptors are created on each
 * call and registered with the object descriptor. findNextFieldIndex returns the index that
 * registration assigned whenever a key matches.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleTypeSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleTypeSettingsDocument(deserializer: Deserializer): RuleTypeSettings {
    val builder = RuleTypeSettings.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys may arrive in any order. Each branch consumes its value, an unrecognised key's
            // value is skipped so reading stays aligned with the input, and null marks the end of
            // the object.
            when (findNextFieldIndex()) {
                ENTITYURLTEMPLATE_DESCRIPTOR.index -> builder.entityUrlTemplate = deserializeString()
                EXECUTIONURLTEMPLATE_DESCRIPTOR.index -> builder.executionUrlTemplate = deserializeString()
                REVISIONURLTEMPLATE_DESCRIPTOR.index -> builder.revisionUrlTemplate = deserializeString()
                THIRDPARTYCONFIGURATIONURL_DESCRIPTOR.index -> builder.thirdPartyConfigurationUrl = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave their builder property unset. correctErrors runs before
    // build, so any change it makes is part of the returned value.
    builder.correctErrors()
    return builder.build()
}
