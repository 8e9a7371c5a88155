/*
 * Wraps the required list of conditions checked when a stage succeeds, set through a Builder and
 * checked for null in the constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Conditions checked when a stage succeeds.
 */
public class SuccessConditions private constructor(builder: Builder) {
    public val conditions: List<Condition> = requireNotNull(builder.conditions) { "A non-null value must be provided for conditions" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SuccessConditions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var conditions: List<Condition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SuccessConditions = SuccessConditions(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing list with an empty one, so build succeeds and callers see zero
            // conditions instead of an exception.
            if (conditions == null) conditions = emptyList()
            return this
        }
    }
}
