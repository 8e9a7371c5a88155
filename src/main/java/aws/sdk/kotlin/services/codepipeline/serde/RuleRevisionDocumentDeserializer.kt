/*
 * Builds a RuleRevision from one JSON object, reading one timestamp and two strings by key in
 * whatever order they arrive. It uses the same loop as the other document readers here: it ends
 * when the object has no keys left and skips keys it does not list.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleRevision
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRuleRevisionDocument(deserializer: Deserializer): RuleRevision {
    val builder = RuleRevision.Builder()
    val createdDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val revisionChangeIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionChangeId"))
    val revisionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(createdDescriptor)
        field(revisionChangeIdDescriptor)
        field(revisionIdDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The created value is decoded with the EPOCH_SECONDS format, as a number of
                // seconds since the Unix epoch, and stored as an Instant.
                createdDescriptor.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                revisionChangeIdDescriptor.index -> builder.revisionChangeId = deserializeString()
                // Each match simply assigns its builder property, so if a key repeats, the later
                // value replaces the earlier one.
                revisionIdDescriptor.index -> builder.revisionId = deserializeString()
                // Leaving the loop here ends the struct. Fields that never appeared stay at
                // whatever the builder held before.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after all keys are consumed and before build creates the RuleRevision.
    builder.correctErrors()
    return builder.build()
}
