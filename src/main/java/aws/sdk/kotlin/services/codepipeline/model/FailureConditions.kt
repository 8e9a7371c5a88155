/*
 * Immutable model grouping an optional list of conditions with an optional result and retry
 * configuration. Instances are created through the Builder, either by the companion invoke or by
 * copy. All three fields may be null, and equality, hashing and toString cover each field in
 * declaration order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Failure conditions, with the result and retry settings that apply when they are met.
 */
public class FailureConditions private constructor(builder: Builder) {
    /**
     * Holds the builder's list reference as it is, so a null list and an empty list make unequal
     * instances.
     */
    public val conditions: List<aws.sdk.kotlin.services.codepipeline.model.Condition>? = builder.conditions
    public val result: aws.sdk.kotlin.services.codepipeline.model.Result? = builder.result
    public val retryConfiguration: aws.sdk.kotlin.services.codepipeline.model.RetryConfiguration? = builder.retryConfiguration

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.codepipeline.model.FailureConditions.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codepipeline.model.FailureConditions = aws.sdk.kotlin.services.codepipeline.model.FailureConditions.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailureConditions(")
        append("conditions=$conditions,")
        append("result=$result,")
        append("retryConfiguration=$retryConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = conditions?.hashCode() ?: 0
        // Uses this.result because the local variable named result hides the property inside this
        // method.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        // For example, a conditions hash of 2, a null result and a retry hash of 3 give
        // (2*31+0)*31+3 = 1925.
        result = 31 * result + (retryConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.codepipeline.model.FailureConditions

        if (conditions != other.conditions) return false
        // Here result means the property, since equals has no local variable of that name.
        if (result != other.result) return false
        if (retryConfiguration != other.retryConfiguration) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.codepipeline.model.FailureConditions.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codepipeline.model.FailureConditions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conditions: List<aws.sdk.kotlin.services.codepipeline.model.Condition>? = null

        public var result: aws.sdk.kotlin.services.codepipeline.model.Result? = null

        public var retryConfiguration: aws.sdk.kotlin.services.codepipeline.model.RetryConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codepipeline.model.FailureConditions) : this() {
            // Copies references, so the new builder shares the same conditions list object with x.
            this.conditions = x.conditions
            this.result = x.result
            this.retryConfiguration = x.retryConfiguration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codepipeline.model.FailureConditions = FailureConditions(this)

        // Only retryConfiguration has a block setter; conditions and result must be assigned
        // directly, and this call replaces any earlier retry value.
        public fun retryConfiguration(block: aws.sdk.kotlin.services.codepipeline.model.RetryConfiguration.Builder.() -> kotlin.Unit) {
            this.retryConfiguration = RetryConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
