/*
 * Reads one JSON object into a StageExecution by filling a builder from the pipelineExecutionId,
 * status and type members. Inside deserializeStruct, each key is matched to a field descriptor by
 * index. The two enum members arrive as strings and are converted with fromValue, and unknown keys
 * are skipped. correctErrors and build run only after the object has been fully read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionType
import aws.sdk.kotlin.services.codepipeline.model.StageExecution
import aws.sdk.kotlin.services.codepipeline.model.StageExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION")
internal fun deserializeStageExecutionDocument(deserializer: Deserializer): StageExecution {
    val builder = StageExecution.Builder()
    val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // The when branches below compare against the index each descriptor holds once registered
    // here, so any field to be read must also be added to this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEEXECUTIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = StageExecutionStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = ExecutionType.fromValue(deserializeString())
                // A null index means the object has no more fields; this branch is the loop's only
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after every field is read and before build, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
