package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun 
        /**
         * Same as the disable body without reason. For example, pipelineName="p", stageName="s"
         * and a null transitionType give {"pipelineName":"p","stageName":"s"}.
         */
        serializeEnableStageTransitionOperationBody(context: ExecutionContext, input: EnableStageTransitionRequest): ByteArray {
    val serializer = JsonSerializer()
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val TRANSITIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("transitionType"))
    val objDescriptor = SdkObjectDescriptor.build {
                field(PIPELINENAME_DESCRIPTOR)
                field(STAGENAME_DESCRIPTOR)
                field(TRANSITIONTYPE_DESCRIPTOR)
            }
    serializer.serializeStruct(objDescriptor) {
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        // The enum goes out as its value string.
        input.transitionType?.let { field(TRANSITIONTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
