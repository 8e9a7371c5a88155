/*
 * Reads one JSON object into a RuleExecutionResult through its builder. Each key is matched
 * against four field descriptors, and the nested errorDetails object is handed to its own
 * deserializer. A key that is absent leaves its builder property untouched, and a key that is not
 * listed is skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleExecutionResultDocument(deserializer: Deserializer): RuleExecutionResult {
    val builder = RuleExecutionResult.Builder()
    val errorDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorDetails"))
    val externalExecutionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionId"))
    val externalExecutionSummaryDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionSummary"))
    val externalExecutionUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalExecutionUrl"))
    // The object descriptor registers the four fields so that findNextFieldIndex can turn a JSON
    // key into one of the descriptor index values compared below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(errorDetailsDescriptor)
        field(externalExecutionIdDescriptor)
        field(externalExecutionSummaryDescriptor)
        field(externalExecutionUrlDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the same deserializer lets the nested reader consume the errorDetails
                // object from the current stream position before the loop asks for the next key.
                errorDetailsDescriptor.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                externalExecutionIdDescriptor.index -> builder.externalExecutionId = deserializeString()
                externalExecutionSummaryDescriptor.index -> builder.externalExecutionSummary = deserializeString()
                externalExecutionUrlDescriptor.index -> builder.externalExecutionUrl = deserializeString()
                // A null index means the object has no keys left. Any other unmatched index is
                // consumed by skipValue, so unknown keys neither stop the loop nor fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every field that was read before build turns the
    // builder into the result.
    builder.correctErrors()
    return builder.build()
}
