/*
 * Describes one filter for listing executions: a filter name and the values to match, both
 * nullable, so build accepts an empty Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filter by target status for listing executions.
 */
public class TargetFilter private constructor(builder: Builder) {
    /**
     * Typed as TargetFilterName rather than a raw string; the only known name is TargetStatus.
     */
    public val name: TargetFilterName? = builder.name
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TargetFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: TargetFilterName? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TargetFilter = TargetFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
