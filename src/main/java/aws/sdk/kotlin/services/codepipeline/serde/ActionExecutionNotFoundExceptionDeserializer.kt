package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ActionExecutionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ActionExecutionNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActionExecutionNotFoundException {
        val builder = ActionExecutionNotFoundException.Builder()

        // With no body, no message is read. The exception is still built and returned, just
        // without a message.
        if (payload != null) {
            deserializeActionExecutionNotFoundExceptionError(builder, payload)
        }

        // Runs whether or not a body was parsed, so both paths build the exception the same way.
        builder.correctErrors()
        return builder.build()
    }
}
