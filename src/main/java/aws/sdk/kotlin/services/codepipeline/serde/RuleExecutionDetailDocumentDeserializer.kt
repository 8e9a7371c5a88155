/*
 * Reads a rule execution detail JSON object into a RuleExecutionDetail. Eleven fields are
 * declared. The input and output objects go to their own document readers on the shared
 * deserializer. lastUpdateTime and startTime are epoch-second timestamps, status is mapped from a
 * string to its enum, pipelineVersion is an integer and the rest are strings. Unknown keys are
 * skipped, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionDetail
import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeRuleExecutionDetailDocument(deserializer: Deserializer): RuleExecutionDetail {
    val builder = RuleExecutionDetail.Builder()
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("input"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("output"))
    val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val PIPELINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pipelineVersion"))
    val RULEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleExecutionId"))
    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleName"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    // A field must be registered in this block for its key to be matched in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUT_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(OUTPUT_DESCRIPTOR)
        field(PIPELINEEXECUTIONID_DESCRIPTOR)
        field(PIPELINEVERSION_DESCRIPTOR)
        field(RULEEXECUTIONID_DESCRIPTOR)
        field(RULENAME_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested readers get the outer deserializer and each consumes its whole input
                // or output object, so the loop resumes at the next key.
                INPUT_DESCRIPTOR.index -> builder.input = deserializeRuleExecutionInputDocument(deserializer)
                // The value is read as epoch seconds, so a value of 90 becomes 90 seconds after
                // the Unix epoch; startTime is read the same way.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeRuleExecutionOutputDocument(deserializer)
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                PIPELINEVERSION_DESCRIPTOR.index -> builder.pipelineVersion = deserializeInt()
                RULEEXECUTIONID_DESCRIPTOR.index -> builder.ruleExecutionId = deserializeString()
                RULENAME_DESCRIPTOR.index -> builder.ruleName = deserializeString()
                STAGENAME_DESCRIPTOR.index -> builder.stageName = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status is read as a plain string first and then mapped to
                // RuleExecutionStatus by fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = RuleExecutionStatus.fromValue(deserializeString())
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // findNextFieldIndex returns null at the end of the object, which ends the walk.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
