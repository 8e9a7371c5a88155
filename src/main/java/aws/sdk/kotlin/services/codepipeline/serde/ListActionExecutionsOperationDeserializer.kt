/*
 * Turns a ListActionExecutions HTTP response into a ListActionExecutionsResponse or a thrown
 * exception. deserialize checks the status first. A failure status passes the call and its
 * already-read payload to throwListActionExecutionsError, which picks an exception by error code.
 * A success status runs deserializeListActionExecutionsOperationBody, which fills a builder from
 * the JSON object before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionDetail
import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsResponse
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

internal class ListActionExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListActionExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListActionExecutionsResponse {
        // The error function returns Nothing, so nothing below runs on a non-success status.
        if (!call.response.status.isSuccess()) throwListActionExecutionsError(context, call, payload)
        val builder = ListActionExecutionsResponse.Builder()
        // With a null payload the body step is skipped, and an empty builder is still built.
        if (payload != null) deserializeListActionExecutionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws: a known error code maps to its modeled exception, any other to CodePipelineException. */
internal fun throwListActionExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the bytes already read, so the exception deserializers and the
    // metadata step see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // An error body that cannot be parsed gives a generic exception that wraps the parse
        // failure and carries metadata but no error details.
        val ex = CodePipelineException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    // Example: code PipelineNotFoundException yields that modeled exception, while a code outside
    // the three listed yields CodePipelineException with the server's message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached before the throw, whichever
    // branch made the exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListActionExecutionsOperationBody(builder: ListActionExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTIONEXECUTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actionExecutionDetails"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONEXECUTIONDETAILS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    fieldLoop@ while (true) {
        // Known keys map to their descriptor index and the end of the object gives null. Unknown
        // keys fall to else and are skipped, so extra server fields do not break parsing.
        when (fieldIterator.findNextFieldIndex()) {
            ACTIONEXECUTIONDETAILS_DESCRIPTOR.index -> {
                val col0 = mutableListOf<ActionExecutionDetail>()
                deserializer.deserializeList(ACTIONEXECUTIONDETAILS_DESCRIPTOR) {
                    while (hasNextElement()) {
                        // A null element aborts the whole parse; for example [{...}, null] throws
                        // on the second element.
                        val el0 = if (nextHasValue()) { deserializeActionExecutionDetailDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'actionExecutionDetails'.")
                        col0.add(el0)
                    }
                }
                builder.actionExecutionDetails = col0
            }
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = fieldIterator.deserializeString()
            null -> break@fieldLoop
            else -> fieldIterator.skipValue()
        }
    }
}
