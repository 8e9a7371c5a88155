/*
 * Reads one object into a GitBranchFilterCriteria, filling "excludes" and "includes" as lists of
 * strings. The function is an extension on Deserializer, so the struct and list reads run on the
 * receiver, which lets another reader, such as the pull-request filter reader, call it in the
 * middle of its own object. Keys other than these two are skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitBranchFilterCriteria
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeGitBranchFilterCriteriaDocument(): GitBranchFilterCriteria {
    val builder = GitBranchFilterCriteria.Builder()
    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludes"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are appended in stream order. An empty array gives an empty list, while
                // a missing key leaves excludes unset on the builder.
                EXCLUDES_DESCRIPTOR.index -> builder.excludes = deserializeList(EXCLUDES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // Any null entry throws at once. For example, ["main", null] fails with a
                        // message naming 'excludes'.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'excludes'.")
                        col0.add(el0)
                    }
                    col0
                }
                INCLUDES_DESCRIPTOR.index -> builder.includes = deserializeList(INCLUDES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // Handles nulls the same way as excludes, but the error message names
                        // 'includes'.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'includes'.")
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
