/*
 * Reads a JSON object holding bucketName and objectKey strings into an S3ArtifactLocation through
 * its builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.S3ArtifactLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ArtifactLocationDocument(deserializer: Deserializer): S3ArtifactLocation {
    val builder = S3ArtifactLocation.Builder()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val OBJECTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(OBJECTKEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A missing key leaves that property unset, a duplicate overwrites the earlier value,
            // and any other key's value is skipped; null from findNextFieldIndex ends the loop.
            when (findNextFieldIndex()) {
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                OBJECTKEY_DESCRIPTOR.index -> builder.objectKey = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Any fixes made by correctErrors happen before build, so build sees the corrected builder.
    builder.correctErrors()
    return builder.build()
}
