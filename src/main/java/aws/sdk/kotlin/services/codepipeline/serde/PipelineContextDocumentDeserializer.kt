/*
 * Reads one pipeline context JSON object into a PipelineContext by pairing field descriptors with
 * a builder. The descriptors are registered first, and then the struct is walked key by key. The
 * action and stage objects go to their own document readers on the same deserializer, and the
 * three string fields are read directly. Unknown keys are skipped, and the builder is finished
 * only after the walk ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePipelineContextDocument(deserializer: Deserializer): PipelineContext {
    val builder = PipelineContext.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val PIPELINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineArn"))
    val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineExecutionId"))
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stage"))
    // The when below matches on indices taken from this descriptor, so a field must be registered
    // here for its key to be recognized.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(PIPELINEARN_DESCRIPTOR)
        field(PIPELINEEXECUTIONID_DESCRIPTOR)
        field(PIPELINENAME_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the outer deserializer and consumes the whole action
                // object from the current position, which leaves the stream at the next key.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeActionContextDocument(deserializer)
                PIPELINEARN_DESCRIPTOR.index -> builder.pipelineArn = deserializeString()
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                PIPELINENAME_DESCRIPTOR.index -> builder.pipelineName = deserializeString()
                STAGE_DESCRIPTOR.index -> builder.stage = deserializeStageContextDocument(deserializer)
                // A null index means the object has no more keys. Any other unlisted index, such
                // as an unknown key, falls to skipValue so that later keys still line up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
