/*
 * Models a client error for an action that cannot be found, built through a builder that holds
 * only a message, with text output, hashing and equality all based on that message alone.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified action cannot be found.
 */
public class ActionNotFoundException private constructor(builder: Builder) : CodePipelineException(builder.message) {

    /**
     * Every instance is tagged as a client-type error in its error metadata once, at construction.
     */
    init {
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.codepipeline.model.ActionNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionNotFoundException(")
        append("message=$message)")
    }

    /**
     * Hashes the message alone, with null giving 0, so it agrees with equals.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison means a subclass instance is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as ActionNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * The builder starts seeded with this message, so an empty block yields a new instance equal
     * to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ActionNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codepipeline.model.ActionNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ActionNotFoundException = ActionNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
