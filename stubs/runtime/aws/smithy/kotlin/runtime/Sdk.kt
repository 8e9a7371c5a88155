// Stand-in for the client runtime that this library imports: only the members this library calls.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

/**
 * Error details attached to a service exception, keyed by the names below.
 */
class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any> = mutableMapOf()

    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
        const val ErrorMessage = "ErrorMessage"
        const val RequestId = "RequestId"
        const val ProtocolResponse = "ProtocolResponse"
    }
}

open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    enum class ErrorType { Client, Server, Unknown }
}
