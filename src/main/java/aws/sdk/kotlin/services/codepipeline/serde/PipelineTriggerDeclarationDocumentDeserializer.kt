/*
 * Reads a pipeline trigger declaration JSON object into a PipelineTriggerDeclaration. The
 * gitConfiguration object is read by its own document reader on the same deserializer, and the
 * providerType string is mapped to its enum. Any other key is skipped before the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerDeclaration
import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerProviderType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePipelineTriggerDeclarationDocument(deserializer: Deserializer): PipelineTriggerDeclaration {
    val builder = PipelineTriggerDeclaration.Builder()
    val GITCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gitConfiguration"))
    val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("providerType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GITCONFIGURATION_DESCRIPTOR)
        field(PROVIDERTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passes the outer deserializer, so the nested reader consumes the full
                // gitConfiguration object before the loop asks for the next key.
                GITCONFIGURATION_DESCRIPTOR.index -> builder.gitConfiguration = deserializeGitConfigurationDocument(deserializer)
                PROVIDERTYPE_DESCRIPTOR.index -> builder.providerType = PipelineTriggerProviderType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
