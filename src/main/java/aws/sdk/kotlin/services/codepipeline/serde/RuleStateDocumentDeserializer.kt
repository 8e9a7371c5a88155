/*
 * Reads a RuleState object. The currentRevision field goes to deserializeRuleRevisionDocument,
 * latestExecution goes to deserializeRuleExecutionDocument, and three string fields are read
 * directly. Every nested call shares this deserializer, so each one must consume exactly its own
 * object before the loop asks for the next key. Unknown keys are skipped, and the loop ends when
 * no key remains.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleStateDocument(deserializer: Deserializer): RuleState {
    val builder = RuleState.Builder()
    val currentRevisionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("currentRevision"))
    val entityUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityUrl"))
    val latestExecutionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestExecution"))
    val revisionUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionUrl"))
    val ruleNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleName"))
    // All five fields must be registered here for their index values to line up with what
    // findNextFieldIndex reports inside the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(currentRevisionDescriptor)
        field(entityUrlDescriptor)
        field(latestExecutionDescriptor)
        field(revisionUrlDescriptor)
        field(ruleNameDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested revision object is read in full, including its epoch-seconds created
                // timestamp, and stored as one value.
                currentRevisionDescriptor.index -> builder.currentRevision = deserializeRuleRevisionDocument(deserializer)
                entityUrlDescriptor.index -> builder.entityUrl = deserializeString()
                // Like currentRevision, this nested object is read from the current position by
                // its own reader rather than by this loop.
                latestExecutionDescriptor.index -> builder.latestExecution = deserializeRuleExecutionDocument(deserializer)
                revisionUrlDescriptor.index -> builder.revisionUrl = deserializeString()
                ruleNameDescriptor.index -> builder.ruleName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once every key has been handled, just before build.
    builder.correctErrors()
    return builder.build()
}
