/*
 * Writes a GitTagFilterCriteria as a JSON object with optional includes and excludes arrays of
 * strings, using descriptors built on each call to give the wire names.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitTagFilterCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGitTagFilterCriteriaDocument(
    serializer: Serializer,
    input: GitTagFilterCriteria,
) {
    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludes"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped entirely, while an empty list still opens listField and so writes
        // an empty array; includes is emitted before excludes.
        if (input.includes != null) {
            listField(INCLUDES_DESCRIPTOR) {
                // Elements are written one by one, in list order, as plain strings.
                for (element0 in input.includes) {
                    serializeString(element0)
                }
            }
        }
        if (input.excludes != null) {
            listField(EXCLUDES_DESCRIPTOR) {
                for (element0 in input.excludes) {
                    serializeString(element0)
                }
            }
        }
    }
}
