/*
 * Reads one pipeline execution summary JSON object from an already positioned Deserializer into a
 * PipelineExecutionSummary. Eleven field descriptors are registered in one object descriptor, and
 * the loop dispatches on each member's index to fill the matching builder property. Nested
 * structures and list elements go to other Document deserializers in this package, enum members
 * are passed through fromValue from their string form, and timestamps are read as epoch seconds. A
 * member absent from the JSON never assigns its property, and unknown members are skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionMode
import aws.sdk.kotlin.services.codepipeline.model.ExecutionType
import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionStatus
import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionSummary
import aws.sdk.kotlin.services.codepipeline.model.SourceRevision
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun Deserializer.deserializePipelineExecutionSummaryDocument(): PipelineExecutionSummary {
    val builder = PipelineExecutionSummary.Builder()
    val EXECUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("executionMode"))
    val EXECUTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("executionType"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val ROLLBACKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rollbackMetadata"))
    val SOURCEREVISIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceRevisions"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusSummary"))
    val STOPTRIGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stopTrigger"))
    val TRIGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trigger"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONMODE_DESCRIPTOR)
        field(EXECUTIONTYPE_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(PIPELINEEXECUTIONID_DESCRIPTOR)
        field(ROLLBACKMETADATA_DESCRIPTOR)
        field(SOURCEREVISIONS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSSUMMARY_DESCRIPTOR)
        field(STOPTRIGGER_DESCRIPTOR)
        field(TRIGGER_DESCRIPTOR)
    }

    // The return at the end of this block leaves the whole function, so the summary is built
    // inside the struct scope once every member has been read.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONMODE_DESCRIPTOR.index -> builder.executionMode = ExecutionMode.fromValue(deserializeString())
                EXECUTIONTYPE_DESCRIPTOR.index -> builder.executionType = ExecutionType.fromValue(deserializeString())
                // Both timestamp members are read as seconds since the Unix epoch; for example, a
                // value of 90 becomes an Instant one minute thirty seconds after the epoch.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                ROLLBACKMETADATA_DESCRIPTOR.index -> builder.rollbackMetadata = deserializePipelineRollbackMetadataDocument()
                // The list is collected into col0 and assigned whole; an empty JSON array gives an
                // empty list rather than leaving sourceRevisions unassigned.
                SOURCEREVISIONS_DESCRIPTOR.index -> builder.sourceRevisions = deserializeList(SOURCEREVISIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<SourceRevision>()
                    while (hasNextElement()) {
                        // Every element must carry a value: a JSON null inside sourceRevisions
                        // throws DeserializationException instead of being dropped, so a single
                        // null entry fails the entire summary.
                        if (nextHasValue()) {
                            // Each element is an object read by the SourceRevision document
                            // deserializer, then appended in the order it appears in the array.
                            val el0 = deserializeSourceRevisionDocument()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'sourceRevisions'.")
                        }
                    }
                    col0
                }
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = PipelineExecutionStatus.fromValue(deserializeString())
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializeString()
                STOPTRIGGER_DESCRIPTOR.index -> builder.stopTrigger = deserializeStopExecutionTriggerDocument()
                TRIGGER_DESCRIPTOR.index -> builder.trigger = deserializeExecutionTriggerDocument()
                null -> break@loop
                else -> {
                    skipValue()
                    continue@loop
                }
            }
        }
        // correctErrors runs only after the loop, so it sees every member that was read before
        // build creates the summary.
        builder.correctErrors()
        return builder.build()
    }
}
