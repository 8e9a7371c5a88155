/*
 * Reads a GitTagFilterCriteria from a JSON object by walking its fields and filling a builder.
 * Only the excludes and includes keys are recognised, each as a list of strings. The descriptors
 * map those names to the indices that findNextFieldIndex returns, and the builder is finished only
 * after the whole struct has been read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitTagFilterCriteria
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGitTagFilterCriteriaDocument(deserializer: Deserializer): GitTagFilterCriteria {
    val builder = GitTagFilterCriteria.Builder()
    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludes"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex reports no more fields. For
        // {"includes":["v1"],"other":1}, includes becomes ["v1"], other is skipped and excludes
        // stays null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the builder field, so the last list read for that key
                // wins.
                EXCLUDES_DESCRIPTOR.index -> builder.excludes =
                    deserializer.deserializeList(EXCLUDES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element inside the list raises DeserializationException
                            // rather than being stored, so the resulting lists never hold nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'excludes'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                INCLUDES_DESCRIPTOR.index -> builder.includes =
                    deserializer.deserializeList(INCLUDES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'includes'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
