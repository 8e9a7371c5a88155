/*
 * Reads a JSON action execution result into an ActionExecutionResult: four string fields read
 * directly and an errorDetails object handed to deserializeErrorDetailsDocument. The loop stores
 * each recognised field in the builder, skips unrecognised ones, and stops when findNextFieldIndex
 * returns null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeActionExecutionResultDocument(deserializer: Deserializer): ActionExecutionResult {
    val builder = ActionExecutionResult.Builder()
    val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorDetails"))
    val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionId"))
    val EXTERNALEXECUTIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionSummary"))
    val EXTERNALEXECUTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionUrl"))
    val LOGSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORDETAILS_DESCRIPTOR)
        field(EXTERNALEXECUTIONID_DESCRIPTOR)
        field(EXTERNALEXECUTIONSUMMARY_DESCRIPTOR)
        field(EXTERNALEXECUTIONURL_DESCRIPTOR)
        field(LOGSTREAMARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passes the same deserializer down, so the nested reader consumes the
                // errorDetails object and returns with the cursor at the next field of this one.
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                // The string fields are stored as read; a repeated field leaves its last value.
                EXTERNALEXECUTIONID_DESCRIPTOR.index -> builder.externalExecutionId = deserializeString()
                EXTERNALEXECUTIONSUMMARY_DESCRIPTOR.index -> builder.externalExecutionSummary = deserializeString()
                EXTERNALEXECUTIONURL_DESCRIPTOR.index -> builder.externalExecutionUrl = deserializeString()
                LOGSTREAMARN_DESCRIPTOR.index -> builder.logStreamArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors then build, as in the other readers here; absent fields stay unset until this
    // point.
    builder.correctErrors()
    return builder.build()
}
