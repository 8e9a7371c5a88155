/*
 * Reads a pipeline rollback metadata JSON object, whose only known field is
 * rollbackTargetPipelineExecutionId, into a PipelineRollbackMetadata.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineRollbackMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as an extension, so it reads from its receiver; callers invoke it on the deserializer
 * instead of passing the deserializer in.
 */
fun Deserializer.deserializePipelineRollbackMetadataDocument(): PipelineRollbackMetadata {
    val builder = PipelineRollbackMetadata.Builder()
    val ROLLBACKTARGETPIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rollbackTargetPipelineExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLLBACKTARGETPIPELINEEXECUTIONID_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ROLLBACKTARGETPIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.rollbackTargetPipelineExecutionId = deserializeString()
                // The loop stops at the end of the object. Other keys are skipped, so {"other":1}
                // yields metadata with no target id set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
