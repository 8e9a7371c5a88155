/*
 * ActionTypeNotFoundException is a CodePipelineException that carries only a message. Instances
 * are made through the Builder, either by the companion invoke or by copy. The init block marks
 * each instance as a client error in its error metadata. toString, hashCode and equals all depend
 * on the message alone, so two instances with equal messages compare equal.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The specified action type cannot be found.
 */
class ActionTypeNotFoundException private constructor(builder: Builder) : CodePipelineException(builder.message) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ActionTypeNotFoundException = Builder().apply(block).build()
    }

    init {
        // This runs on every construction and records in the metadata attributes that the fault
        // lies with the caller.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ActionTypeNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which stays consistent with equals treating two null
        // messages as equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as ActionTypeNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * Copy starts from this instance's message, so an empty block gives an equal but separate
     * exception.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ActionTypeNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ActionTypeNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ActionTypeNotFoundException = ActionTypeNotFoundException(this)

        // There are no required fields to fill, so the message may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
