/*
 * Reads the HTTP reply to a ListRuleTypes call. A successful status yields a ListRuleTypesResponse
 * filled from the JSON body, and any other status becomes a thrown exception. The deserializer
 * class checks the status first, and throwListRuleTypesError never returns, so the body is never
 * parsed as a success for a failed call. On error, the payload is parsed once for the error code
 * and then passed again to the matching per-error deserializer. On success,
 * deserializeListRuleTypesOperationBody walks the top-level object and reads the ruleTypes list
 * element by element.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesResponse
import aws.sdk.kotlin.services.codepipeline.model.RuleType
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListRuleTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListRuleTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRuleTypesResponse {
        if (!call.response.status.isSuccess()) {
            throwListRuleTypesError(context, call, payload)
        }

        val builder = ListRuleTypesResponse.Builder()

        // A missing payload is not an error: the response is built with ruleTypes left unset.
        if (payload != null) {
            deserializeListRuleTypesOperationBody(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}

internal fun throwListRuleTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload that was already read, so the per-error
    // deserializers and the error metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The two known codes select their own deserializer. Any other code, including a null one,
    // becomes a generic CodePipelineException carrying the parsed message.
    val ex = when(errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CodePipelineException(errorDetails.message)
    }
    
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRuleTypesOperationBody(builder: ListRuleTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RULETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ruleTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULETYPES_DESCRIPTOR)
    }
    // Each pass reads one key of the top-level object. A null index means the object has ended,
    // and keys not listed in OBJ_DESCRIPTOR fall to skipValue and are ignored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RULETYPES_DESCRIPTOR.index -> builder.ruleTypes =
                    deserializer.deserializeList(RULETYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<RuleType>()
                        while(hasNextElement()) {
                            // A JSON null inside ruleTypes is rejected rather than added to the
                            // list. For example, [{...}, null] throws DeserializationException on
                            // the second element.
                            val el0 = if (nextHasValue() ) {
                                deserializeRuleTypeDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'ruleTypes'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
