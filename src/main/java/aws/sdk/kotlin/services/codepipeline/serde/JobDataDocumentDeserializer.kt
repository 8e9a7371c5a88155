/*
 * Reads one JSON object into a JobData by matching each member name to a field descriptor and
 * sending its value to the right reader, then storing it on a builder. Nested structures go to
 * other deserialize*Document functions that share the same deserializer, so each call reads
 * exactly its own value from the stream. The two artifact arrays are read one element at a time
 * into new lists. Members it does not know are skipped, and once the object ends the builder is
 * finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Artifact
import aws.sdk.kotlin.services.codepipeline.model.JobData
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJobDataDocument(deserializer: Deserializer): JobData {
    val builder = JobData.Builder()
    // The serial kind tells the deserializer what shape of value to expect, and the JSON name is
    // the key matched in the input; these descriptors are created again on every call.
    val ACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionConfiguration"))
    val ACTIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionTypeId"))
    val ARTIFACTCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("artifactCredentials"))
    val CONTINUATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("continuationToken"))
    val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionKey"))
    val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputArtifacts"))
    val OUTPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputArtifacts"))
    val PIPELINECONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pipelineContext"))

    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports,
    // and the when branches below compare against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONCONFIGURATION_DESCRIPTOR)
        field(ACTIONTYPEID_DESCRIPTOR)
        field(ARTIFACTCREDENTIALS_DESCRIPTOR)
        field(CONTINUATIONTOKEN_DESCRIPTOR)
        field(ENCRYPTIONKEY_DESCRIPTOR)
        field(INPUTARTIFACTS_DESCRIPTOR)
        field(OUTPUTARTIFACTS_DESCRIPTOR)
        field(PIPELINECONTEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members may come in any order; if a key appears twice, the later value overwrites the
        // earlier one because each branch assigns the builder property.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested readers get the same deserializer, so they continue from the current
                // position and leave it just after their own value.
                ACTIONCONFIGURATION_DESCRIPTOR.index -> builder.actionConfiguration = deserializeActionConfigurationDocument(deserializer)
                ACTIONTYPEID_DESCRIPTOR.index -> builder.actionTypeId = deserializeActionTypeIdDocument(deserializer)
                ARTIFACTCREDENTIALS_DESCRIPTOR.index -> builder.artifactCredentials = deserializeAwsSessionCredentialsDocument(deserializer)
                CONTINUATIONTOKEN_DESCRIPTOR.index -> builder.continuationToken = deserializeString()
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeEncryptionKeyDocument(deserializer)
                INPUTARTIFACTS_DESCRIPTOR.index ->
                    builder.inputArtifacts = deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<Artifact>()
                        while (hasNextElement()) {
                            // A JSON null element fails the whole deserialization instead of
                            // adding an entry to the list of non-null Artifact.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.")
                            val el0 = deserializeArtifactDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Read the same way as inputArtifacts, but into its own separate list.
                OUTPUTARTIFACTS_DESCRIPTOR.index ->
                    builder.outputArtifacts = deserializer.deserializeList(OUTPUTARTIFACTS_DESCRIPTOR) {
                        val col1 = mutableListOf<Artifact>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'outputArtifacts'.")
                            val el1 = deserializeArtifactDocument(deserializer)
                            col1.add(el1)
                        }
                        col1
                    }
                PIPELINECONTEXT_DESCRIPTOR.index -> builder.pipelineContext = deserializePipelineContextDocument(deserializer)
                // A null index means the object has no more members.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
