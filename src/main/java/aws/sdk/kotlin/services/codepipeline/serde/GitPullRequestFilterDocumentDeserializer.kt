/*
 * Reads one object into a GitPullRequestFilter. The struct fields "branches" and "filePaths" are
 * passed to the branch and file-path criteria readers, which run as extensions on the same
 * deserializer, and "events" becomes a list of GitPullRequestEventType values. Keys outside these
 * three are skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitPullRequestEventType
import aws.sdk.kotlin.services.codepipeline.model.GitPullRequestFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGitPullRequestFilterDocument(deserializer: Deserializer): GitPullRequestFilter {
    val builder = GitPullRequestFilter.Builder()
    val BRANCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("branches"))
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val FILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filePaths"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCHES_DESCRIPTOR)
        field(EVENTS_DESCRIPTOR)
        field(FILEPATHS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole "branches" object before control returns to
                // findNextFieldIndex here.
                BRANCHES_DESCRIPTOR.index -> builder.branches = deserializer.deserializeGitBranchFilterCriteriaDocument()
                EVENTS_DESCRIPTOR.index -> builder.events = deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<GitPullRequestEventType>()
                    while (hasNextElement()) {
                        // Each entry is read as a string and mapped with fromValue. A null entry
                        // throws, naming 'events', so [null] fails instead of producing an empty
                        // list.
                        val el0 = if (nextHasValue()) GitPullRequestEventType.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'events'.")
                        col0.add(el0)
                    }
                    col0
                }
                FILEPATHS_DESCRIPTOR.index -> builder.filePaths = deserializer.deserializeGitFilePathFilterCriteriaDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
