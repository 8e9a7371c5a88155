/*
 * Reads one JSON object describing a pipeline stage into a StageDeclaration. Each field descriptor
 * is registered on an object descriptor, so the struct reader can map each JSON key to that
 * descriptor's index. A loop then dispatches on that index. Nested objects and list elements are
 * handed to the matching per-type deserialize functions, all reading from the same deserializer.
 * Unknown keys are skipped, and builder.correctErrors() runs on the filled builder before build().
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionDeclaration
import aws.sdk.kotlin.services.codepipeline.model.BlockerDeclaration
import aws.sdk.kotlin.services.codepipeline.model.StageDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStageDeclarationDocument(deserializer: Deserializer): StageDeclaration {
    val builder = StageDeclaration.Builder()
    val actionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val beforeEntryDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("beforeEntry"))
    val blockersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blockers"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val onFailureDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onFailure"))
    val onSuccessDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onSuccess"))

    // Registering a field here is what lets findNextFieldIndex return that descriptor's index when
    // its key appears. A key left out of this list falls to the else branch and is skipped.
    val objDescriptor = SdkObjectDescriptor.build {
        field(actionsDescriptor)
        field(beforeEntryDescriptor)
        field(blockersDescriptor)
        field(nameDescriptor)
        field(onFailureDescriptor)
        field(onSuccessDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // The keys may arrive in any order. A repeated key is read again, and the later value
            // overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                // If the "actions" key is absent, builder.actions is never assigned here. An empty
                // array yields an empty list.
                actionsDescriptor.index -> builder.actions =
                    deserializer.deserializeList(actionsDescriptor) {
                        val col0 = mutableListOf<ActionDeclaration>()
                        while (hasNextElement()) {
                            // null elements are rejected rather than skipped
                            val el0 = if (nextHasValue()) { deserializeActionDeclarationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'actions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                beforeEntryDescriptor.index -> builder.beforeEntry =
                    deserializeBeforeEntryConditionsDocument(deserializer)

                blockersDescriptor.index -> builder.blockers =
                    deserializer.deserializeList(blockersDescriptor) {
                        val col0 = mutableListOf<BlockerDeclaration>()
                        while (hasNextElement()) {
                            // As with actions, a single null element throws
                            // DeserializationException and fails the whole stage, so no partial
                            // list is kept.
                            val el0 = if (nextHasValue()) { deserializeBlockerDeclarationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'blockers'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                nameDescriptor.index -> builder.name = deserializeString()
                onFailureDescriptor.index -> builder.onFailure =
                    deserializeFailureConditionsDocument(deserializer)

                onSuccessDescriptor.index -> builder.onSuccess =
                    deserializeSuccessConditionsDocument(deserializer)

                // A null index means the object has no more fields. Skipping the value of an
                // unmatched key keeps the reader aligned, so later keys still parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
