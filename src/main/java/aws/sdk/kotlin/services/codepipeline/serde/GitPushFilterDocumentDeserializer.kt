/*
 * Reads a JSON object into a GitPushFilter by scanning its members in whatever order they arrive.
 * The branches, filePaths and tags members are each read by their nested criteria deserializer and
 * stored on a builder. Any of these members missing from the input stays unset on the builder,
 * which then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitPushFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeGitPushFilterDocument(): GitPushFilter {
    val builder = GitPushFilter.Builder()
    val BRANCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("branches"))
    val FILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filePaths"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCHES_DESCRIPTOR)
        field(FILEPATHS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns a registered descriptor's index, or null once the object
            // ends; any other member falls to skipValue, so unknown keys are discarded without
            // stopping the parse.
            when(findNextFieldIndex()) {
                BRANCHES_DESCRIPTOR.index -> builder.branches = deserializeGitBranchFilterCriteriaDocument()
                FILEPATHS_DESCRIPTOR.index -> builder.filePaths = deserializeGitFilePathFilterCriteriaDocument()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializeGitTagFilterCriteriaDocument(this@deserializeGitPushFilterDocument)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
