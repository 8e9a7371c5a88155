/*
 * Writes a GitPushFilter as a JSON object whose keys branches, filePaths and tags each hold a
 * nested criteria object. The descriptors are rebuilt on every call and give the serializer the
 * wire names. Each present field is then passed to its matching criteria serializer, such as
 * serializeGitTagFilterCriteriaDocument in this package.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitPushFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGitPushFilterDocument(
    serializer: Serializer,
    input: GitPushFilter,
) {
    val BRANCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("branches"))
    val FILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filePaths"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCHES_DESCRIPTOR)
        field(FILEPATHS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field gets no field call, so a filter with only tags set writes just the tags
        // key.
        input.tags?.let { field(TAGS_DESCRIPTOR, it, ::serializeGitTagFilterCriteriaDocument) }
        input.branches?.let { field(BRANCHES_DESCRIPTOR, it, ::serializeGitBranchFilterCriteriaDocument) }
        input.filePaths?.let { field(FILEPATHS_DESCRIPTOR, it, ::serializeGitFilePathFilterCriteriaDocument) }
    }
}
