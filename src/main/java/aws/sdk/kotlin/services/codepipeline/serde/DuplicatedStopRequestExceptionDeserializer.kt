package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DuplicatedStopRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the exception from the response body alone. It never checks the status and always returns
 * an exception.
 */
class DuplicatedStopRequestExceptionDeserializer : HttpDeserializer.NonStreaming<DuplicatedStopRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicatedStopRequestException {
        val builder = DuplicatedStopRequestException.Builder()

        // With no payload the message stays unset.
        payload?.let { deserializeDuplicatedStopRequestExceptionError(builder, it) }

        builder.correctErrors()

        return builder.build()
    }

}
