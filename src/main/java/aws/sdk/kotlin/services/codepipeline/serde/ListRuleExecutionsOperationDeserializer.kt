/*
 * Turns a ListRuleExecutions HTTP response into a ListRuleExecutionsResponse or a thrown
 * exception. deserialize routes non-success statuses to throwListRuleExecutionsError, which maps
 * the parsed error code to a modeled exception. Success responses go to
 * deserializeListRuleExecutionsOperationBody, which reads the JSON object's keys into a builder
 * and reads each ruleExecutionDetails element with deserializeRuleExecutionDetailDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsResponse
import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionDetail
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

internal class ListRuleExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListRuleExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRuleExecutionsResponse {
        // Because the error function's return type is Nothing, the builder is created only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwListRuleExecutionsError(context, call, payload)
        val builder = ListRuleExecutionsResponse.Builder()
        // No payload means no body parse, and the response is built with all fields unset.
        if (payload != null) deserializeListRuleExecutionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws: a known error code maps to its modeled exception, any other to CodePipelineException. */
internal fun throwListRuleExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload gives a response whose body is the already-read bytes, and wrappedCall carries
    // it to the exception deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // Reached when the error body cannot be parsed; the exception wraps that failure as its
        // cause.
        val ex = CodePipelineException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    // Example: code ValidationException is decoded by ValidationExceptionDeserializer, while an
    // unknown code gives a CodePipelineException built only from the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    // The same metadata step runs for modeled and generic exceptions, just before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRuleExecutionsOperationBody(builder: ListRuleExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RULEEXECUTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ruleExecutionDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RULEEXECUTIONDETAILS_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    fieldLoop@ while (true) {
        // Keys may come in any order. Null marks the end of the object, and unknown keys are
        // skipped.
        when (fieldIterator.findNextFieldIndex()) {
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = fieldIterator.deserializeString()
            RULEEXECUTIONDETAILS_DESCRIPTOR.index -> {
                val col0 = mutableListOf<RuleExecutionDetail>()
                deserializer.deserializeList(RULEEXECUTIONDETAILS_DESCRIPTOR) {
                    while (hasNextElement()) {
                        // A null element in ruleExecutionDetails throws rather than being skipped,
                        // which fails the whole response.
                        val el0 = if (nextHasValue()) { deserializeRuleExecutionDetailDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'ruleExecutionDetails'.")
                        col0.add(el0)
                    }
                }
                // A new list is assigned each time the key appears, so a repeated key replaces the
                // earlier list rather than appending to it.
                builder.ruleExecutionDetails = col0
            }
            null -> break@fieldLoop
            else -> fieldIterator.skipValue()
        }
    }
}
