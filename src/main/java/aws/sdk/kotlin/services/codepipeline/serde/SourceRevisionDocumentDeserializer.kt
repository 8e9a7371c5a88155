/*
 * Reads a source revision JSON object into a SourceRevision. Its four string fields, actionName,
 * revisionId, revisionSummary and revisionUrl, are copied to the builder, and unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.SourceRevision
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * An extension on Deserializer that reads from its receiver, so the caller's stream must be
 * positioned at the start of the object.
 */
fun Deserializer.deserializeSourceRevisionDocument(): SourceRevision {
    val builder = SourceRevision.Builder()
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionId"))
    val REVISIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionSummary"))
    val REVISIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONNAME_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
        field(REVISIONSUMMARY_DESCRIPTOR)
        field(REVISIONURL_DESCRIPTOR)
    }
    // Runs on the receiver. Each matched key stores its string, and the loop ends when
    // findNextFieldIndex returns null at the close of the object.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                REVISIONSUMMARY_DESCRIPTOR.index -> builder.revisionSummary = deserializeString()
                REVISIONURL_DESCRIPTOR.index -> builder.revisionUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once all keys are read; fields that were absent are still unset here.
    builder.correctErrors()
    return builder.build()
}
