/*
 * Reads a pipeline summary JSON object into a PipelineSummary. Each key is matched to a descriptor
 * and read according to its kind. The two timestamps are read as epoch seconds, the two enums from
 * their string form, name as a string and version as an integer. Unknown keys are skipped, and
 * after the walk the builder is corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionMode
import aws.sdk.kotlin.services.codepipeline.model.PipelineSummary
import aws.sdk.kotlin.services.codepipeline.model.PipelineType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializePipelineSummaryDocument(deserializer: Deserializer): PipelineSummary {
    val builder = PipelineSummary.Builder()
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val EXECUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("executionMode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PIPELINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("pipelineType"))
    val UPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updated"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATED_DESCRIPTOR)
        field(EXECUTIONMODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PIPELINETYPE_DESCRIPTOR)
        field(UPDATED_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a count of seconds since the Unix epoch, so a value of
                // 90 becomes 90 seconds after it.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The value is read as a plain string and then mapped with fromValue; the
                // descriptor's Enum kind only labels the field.
                EXECUTIONMODE_DESCRIPTOR.index -> builder.executionMode = ExecutionMode.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PIPELINETYPE_DESCRIPTOR.index -> builder.pipelineType = PipelineType.fromValue(deserializeString())
                UPDATED_DESCRIPTOR.index -> builder.updated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Read with deserializeInt, so version holds a 32-bit Int.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
