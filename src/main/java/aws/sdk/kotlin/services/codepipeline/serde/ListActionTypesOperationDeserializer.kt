/*
 * Turns the HTTP reply of the ListActionTypes call into either a ListActionTypesResponse or a
 * thrown CodePipelineException. The deserializer class checks the status first, and any
 * non-success status goes to throwListActionTypesError, so only success payloads reach the body
 * parser. The body parser walks the JSON object field by field and fills the response builder with
 * the actionTypes list and nextToken. The builder then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionType
import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesResponse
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListActionTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListActionTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListActionTypesResponse {
        // throwListActionTypesError returns Nothing, so on a failed status control never continues
        // past this line.
        if (!call.response.status.isSuccess()) throwListActionTypesError(context, call, payload)
        val builder = ListActionTypesResponse.Builder()
        // A null payload leaves the builder empty, but correctErrors and build still run on it.
        if (payload != null)
            deserializeListActionTypesOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the error code and message from the body, maps the known codes to their own exception
 * types, attaches error metadata, and always ends by throwing.
 */
internal fun throwListActionTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the per-code deserializers and the
    // metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // When the error body cannot be parsed, the parse failure becomes the cause and metadata
        // is set without any error details.
        val ex = CodePipelineException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Any code other than the two listed falls back to a plain CodePipelineException that carries
    // the parsed message.
    val ex = when (errorDetails.code) { 
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListActionTypesOperationBody(builder: ListActionTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actionTypes"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONTYPES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop ends only when findNextFieldIndex returns null; fields the descriptor doesn't
    // declare are skipped, so extra JSON keys do not fail the parse.
    fieldLoop@while (true) { 
        when (fieldIterator.findNextFieldIndex()) { 
            ACTIONTYPES_DESCRIPTOR.index -> {
                val col0 = mutableListOf<ActionType>()
                deserializer.deserializeList(ACTIONTYPES_DESCRIPTOR) {
                    while (hasNextElement()) {
                        // A null entry inside actionTypes throws instead of being added to the
                        // list.
                        val el0 = if (nextHasValue()) { deserializeActionTypeDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'actionTypes'.")
                        col0.add(el0)
                    }
                }
                // The collected list replaces any earlier value, so a repeated actionTypes key
                // keeps only the last list.
                builder.actionTypes = col0
            }
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = fieldIterator.deserializeString()
            null -> break@fieldLoop
            else -> fieldIterator.skipValue()
        }
    }
}
