/*
 * Writes a GitPullRequestFilter as a JSON object with optional branches, events and filePaths
 * members. Events become a list of their string values, while branches and filePaths go to the
 * nested branch and file-path criteria serializers. A null property writes no member at all.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitPullRequestFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeGitPullRequestFilterDocument(input: GitPullRequestFilter) {
    val BRANCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("branches"))
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val FILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filePaths"))
    // The object descriptor registers all three field descriptors for the struct serializer and is
    // rebuilt on every call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCHES_DESCRIPTOR)
        field(EVENTS_DESCRIPTOR)
        field(FILEPATHS_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        input.events?.let {
            listField(EVENTS_DESCRIPTOR) {
                for (element0 in it) {
                    // Each event is written as its value string, so a filter with two events
                    // produces a JSON array of two strings.
                    serializeString(element0.value)
                }
            }
        }
        input.branches?.let {field(BRANCHES_DESCRIPTOR, it, ::serializeGitBranchFilterCriteriaDocument) }
        input.filePaths?.let {field(FILEPATHS_DESCRIPTOR, it, ::serializeGitFilePathFilterCriteriaDocument) }
    }
}
