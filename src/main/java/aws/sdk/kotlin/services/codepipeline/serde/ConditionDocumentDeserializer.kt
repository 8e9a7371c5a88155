/*
 * Reads a JSON object into a Condition. result is a string mapped to Result by fromValue. rules is
 * an array whose elements are each read by deserializeRuleDeclarationDocument into a list of
 * RuleDeclaration. Keys other than these two are skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Condition
import aws.sdk.kotlin.services.codepipeline.model.Result
import aws.sdk.kotlin.services.codepipeline.model.RuleDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConditionDocument(deserializer: Deserializer): Condition {
    val builder = Condition.Builder()
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("result"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULT_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESULT_DESCRIPTOR.index -> builder.result = Result.fromValue(deserializeString())
                // deserializeList is called on the outer deserializer with the rules descriptor,
                // and the lambda's last expression, col0, becomes the list stored on the builder.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<RuleDeclaration>()
                    while (hasNextElement()) {
                        // An element for which nextHasValue is false, such as a JSON null, throws
                        // DeserializationException. For [rule, null, rule], parsing fails on the
                        // second element and no partial list is stored.
                        val el0 = if (nextHasValue()) deserializeRuleDeclarationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'rules'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
