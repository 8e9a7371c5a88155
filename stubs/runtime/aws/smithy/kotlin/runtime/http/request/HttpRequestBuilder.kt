// Stand-in for the client runtime that this library imports: only the members this library calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: HeadersBuilder = HeadersBuilder()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()

    operator fun invoke(block: UrlBuilder.() -> Unit) {
        apply(block)
    }
}

class PathBuilder {
    var encoded: String = ""
}

// Some callers import this by name; others reach the same through UrlBuilder.invoke.
fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url(block)
}
