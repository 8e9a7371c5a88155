/*
 * Reads one JSON object into an ActionExecutionDetail. It builds a descriptor for each known key
 * and registers them in an object descriptor. It then walks the object's keys one at a time and
 * writes each recognised value into a builder. The input and output members are nested objects.
 * They are handed to deserializeActionExecutionInputDocument and
 * deserializeActionExecutionOutputDocument with the same deserializer, so the read position
 * carries on after them. Once the object ends, correctErrors runs on the builder and build
 * produces the result.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionDetail
import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeActionExecutionDetailDocument(deserializer: Deserializer): ActionExecutionDetail {
    val builder = ActionExecutionDetail.Builder()
    // Descriptors are created anew on every call. Each pairs a JSON key with the kind of value
    // expected, and only keys listed here can be matched below.
    val ACTIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionExecutionId"))
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("input"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("output"))
    val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val PIPELINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pipelineVersion"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    // The when branches compare against the index this object descriptor gives each field, so any
    // field read below must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONEXECUTIONID_DESCRIPTOR)
        field(ACTIONNAME_DESCRIPTOR)
        field(INPUT_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(OUTPUT_DESCRIPTOR)
        field(PIPELINEEXECUTIONID_DESCRIPTOR)
        field(PIPELINEVERSION_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null at the end of the object, and an index matching no
            // branch for an unknown key. skipValue consumes that unknown value so the next key can
            // be read. A key seen twice overwrites the earlier builder value, and a key never seen
            // leaves its property unset.
            when(findNextFieldIndex()) {
                ACTIONEXECUTIONID_DESCRIPTOR.index -> builder.actionExecutionId = deserializeString()
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeActionExecutionInputDocument(deserializer)
                // Timestamps arrive as numbers of seconds since the epoch, so 1.5 is read as one
                // and a half seconds past it.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeActionExecutionOutputDocument(deserializer)
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                PIPELINEVERSION_DESCRIPTOR.index -> builder.pipelineVersion = deserializeInt()
                STAGENAME_DESCRIPTOR.index -> builder.stageName = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status is read as plain text and mapped to the enum through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ActionExecutionStatus.fromValue(deserializeString())
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
