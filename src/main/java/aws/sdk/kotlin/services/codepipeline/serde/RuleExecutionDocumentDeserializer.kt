/*
 * Reads a rule execution JSON object into a RuleExecution. The errorDetails object goes to its own
 * reader on the same deserializer. lastStatusChange is read as epoch seconds, and status is mapped
 * to its enum. The remaining six fields are plain strings. Unknown keys are skipped before the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleExecution
import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeRuleExecutionDocument(deserializer: Deserializer): RuleExecution {
    val builder = RuleExecution.Builder()
    val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorDetails"))
    val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionId"))
    val EXTERNALEXECUTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionUrl"))
    val LASTSTATUSCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStatusChange"))
    val LASTUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedBy"))
    val RULEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleExecutionId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("summary"))
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORDETAILS_DESCRIPTOR)
        field(EXTERNALEXECUTIONID_DESCRIPTOR)
        field(EXTERNALEXECUTIONURL_DESCRIPTOR)
        field(LASTSTATUSCHANGE_DESCRIPTOR)
        field(LASTUPDATEDBY_DESCRIPTOR)
        field(RULEEXECUTIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
        field(TOKEN_DESCRIPTOR)
    }
    // Keys are matched in whatever order they arrive; the registration order above does not
    // constrain the JSON.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader uses the shared deserializer and consumes the whole
                // errorDetails object before the next key is looked up.
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                EXTERNALEXECUTIONID_DESCRIPTOR.index -> builder.externalExecutionId = deserializeString()
                EXTERNALEXECUTIONURL_DESCRIPTOR.index -> builder.externalExecutionUrl = deserializeString()
                // The value is read as seconds since the Unix epoch, so a value of 90 becomes 90
                // seconds after it.
                LASTSTATUSCHANGE_DESCRIPTOR.index -> builder.lastStatusChange = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                RULEEXECUTIONID_DESCRIPTOR.index -> builder.ruleExecutionId = deserializeString()
                // The status arrives as a string and is mapped with fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = RuleExecutionStatus.fromValue(deserializeString())
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                TOKEN_DESCRIPTOR.index -> builder.token = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been read.
    builder.correctErrors()
    return builder.build()
}
