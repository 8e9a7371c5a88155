// Stand-in for the client runtime that this library imports: only the members this library calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

/**
 * Only GET and POST exist in this stub, whereas the runtime's HttpMethod also has PUT, DELETE,
 * PATCH, HEAD and the other standard methods.
 */
enum class HttpMethod { GET, POST }

sealed class HttpBody {
    abstract fun readAll(): ByteArray

    object Empty : HttpBody() {
        override fun readAll(): ByteArray = ByteArray(0)
    }

    class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names compare without regard to case.
 */
open class Headers(values: Map<String, String> = emptyMap()) {
    protected val map: TreeMap<String, String> = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(values) }

    operator fun get(name: String): String? = map[name]

    fun entries(): Set<Map.Entry<String, String>> = map.entries
}

class HeadersBuilder : Headers() {
    operator fun set(name: String, value: String) {
        map[name] = value
    }

    fun setMissing(name: String, value: String) {
        map.putIfAbsent(name, value)
    }
}

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
