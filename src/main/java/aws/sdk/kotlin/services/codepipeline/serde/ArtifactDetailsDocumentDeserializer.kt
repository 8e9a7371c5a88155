/*
 * Reads a JSON object holding maximumCount and minimumCount into an ArtifactDetails, reading both
 * as Int values and skipping any other key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeArtifactDetailsDocument(deserializer: Deserializer): ArtifactDetails {
    val builder = ArtifactDetails.Builder()
    val MAXIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumCount"))
    val MINIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimumCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXIMUMCOUNT_DESCRIPTOR)
        field(MINIMUMCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key that is absent leaves that count unset on the builder; for
                // {"maximumCount": 5}, only maximumCount is 5 when correctErrors runs.
                MAXIMUMCOUNT_DESCRIPTOR.index -> builder.maximumCount = deserializeInt()
                MINIMUMCOUNT_DESCRIPTOR.index -> builder.minimumCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop has consumed the whole object, so it sees every
    // value that was present before build creates the result.
    builder.correctErrors()
    return builder.build()
}
