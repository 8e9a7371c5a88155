/*
 * Turns one JSON object into an ActionExecution by looping over its keys inside deserializeStruct
 * and storing each known value on an ActionExecution.Builder. Eleven keys are recognised.
 * errorDetails is a nested object read by deserializeErrorDetailsDocument on the shared
 * deserializer. The rest are strings, an integer, an epoch-seconds timestamp and a status enum.
 * The builder is corrected and built only after the end of the object is reached.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecution
import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeActionExecutionDocument(deserializer: Deserializer): ActionExecution {
    val builder = ActionExecution.Builder()
    // Each descriptor ties one JSON key, with its exact casing such as logStreamARN, to the kind
    // of value expected. A key whose casing differs from these names is treated as unknown and
    // skipped.
    val ACTIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionExecutionId"))
    val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorDetails"))
    val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionId"))
    val EXTERNALEXECUTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionUrl"))
    val LASTSTATUSCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStatusChange"))
    val LASTUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedBy"))
    val LOGSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamARN"))
    val PERCENTCOMPLETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("percentComplete"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("summary"))
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    // Registration gives each field the index that the when branches below test for.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONEXECUTIONID_DESCRIPTOR)
        field(ERRORDETAILS_DESCRIPTOR)
        field(EXTERNALEXECUTIONID_DESCRIPTOR)
        field(EXTERNALEXECUTIONURL_DESCRIPTOR)
        field(LASTSTATUSCHANGE_DESCRIPTOR)
        field(LASTUPDATEDBY_DESCRIPTOR)
        field(LOGSTREAMARN_DESCRIPTOR)
        field(PERCENTCOMPLETE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUMMARY_DESCRIPTOR)
        field(TOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The loop ends only when findNextFieldIndex returns null. Unrecognised keys are
            // consumed by skipValue so that parsing keeps its place in the stream.
            when(findNextFieldIndex()) {
                ACTIONEXECUTIONID_DESCRIPTOR.index -> builder.actionExecutionId = deserializeString()
                // Passes the same deserializer so the nested object is read in place, and the loop
                // resumes with the key after it.
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                EXTERNALEXECUTIONID_DESCRIPTOR.index -> builder.externalExecutionId = deserializeString()
                EXTERNALEXECUTIONURL_DESCRIPTOR.index -> builder.externalExecutionUrl = deserializeString()
                // Read with the epoch-seconds format, so a value of 60 means one minute after the
                // epoch.
                LASTSTATUSCHANGE_DESCRIPTOR.index -> builder.lastStatusChange = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                // The wire key logStreamARN is stored in the differently cased logStreamArn
                // property.
                LOGSTREAMARN_DESCRIPTOR.index -> builder.logStreamArn = deserializeString()
                // Taken as a plain integer with no range check here, so a value of 150 would be
                // stored as is.
                PERCENTCOMPLETE_DESCRIPTOR.index -> builder.percentComplete = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = ActionExecutionStatus.fromValue(deserializeString())
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                TOKEN_DESCRIPTOR.index -> builder.token = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop so that every field read is already on the builder before build runs.
    builder.correctErrors()
    return builder.build()
}
