/*
 * Writes a GitFilePathFilterCriteria as an object holding "includes" and "excludes" string arrays.
 * Each array is present only when its list is non-null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitFilePathFilterCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGitFilePathFilterCriteriaDocument(serializer: Serializer, input: GitFilePathFilterCriteria) {
    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludes"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Includes goes out first, then excludes. Each element is written in list order as a
        // string, and an empty list becomes an empty array rather than a missing key.
        input.includes?.let { it0 ->
            listField(INCLUDES_DESCRIPTOR) {
                for (element in it0) {
                    serializeString(element)
                }
            }
        }
        input.excludes?.let { it0 ->
            listField(EXCLUDES_DESCRIPTOR) {
                for (element in it0) {
                    serializeString(element)
                }
            }
        }
    }
}
