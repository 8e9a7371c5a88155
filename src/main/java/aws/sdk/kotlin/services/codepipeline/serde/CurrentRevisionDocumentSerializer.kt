/*
 * Writes a CurrentRevision as a structured object into a serializer that the caller supplies, so
 * it can be nested inside a larger document built elsewhere. The field descriptors are rebuilt on
 * each call and registered in one object descriptor. Inside serializeStruct, the fields are
 * written in the order of the field calls, not the order they were registered.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CurrentRevision
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeCurrentRevisionDocument(serializer: Serializer, input: CurrentRevision) {
    val CHANGEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("changeIdentifier"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))
    val REVISIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionSummary"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CHANGEIDENTIFIER_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(REVISIONSUMMARY_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // revision and changeIdentifier are written as given, with no null check, while created
        // and revisionSummary are left out when they are null.
        field(REVISION_DESCRIPTOR, input.revision)
        field(CHANGEIDENTIFIER_DESCRIPTOR, input.changeIdentifier)
        // created is written as epoch seconds, so a timestamp one minute past the epoch becomes
        // 60.
        input.created?.let { field(CREATED_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.revisionSummary?.let { field(REVISIONSUMMARY_DESCRIPTOR, it) }
    }
}
