// Stand-in for the client runtime that this library imports: only the members this library calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads a JSON error: the code from the X-Amzn-ErrorType header or the body's __type or code,
 * the message from the body's message or Message, the request id from X-Amzn-RequestId.
 */
object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val body = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    if (parser.nextToken() == JsonToken.VALUE_STRING) body[name] = parser.text else parser.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: body["__type"] ?: body["code"]
        return AwsErrorDetails(
            code?.substringAfter('#')?.substringBefore(':'),
            body["message"] ?: body["Message"],
            headers["X-Amzn-RequestId"],
        )
    }
}
