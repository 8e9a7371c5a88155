package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from the companion invoke, copy or
 * Builder.build.
 */
public class ListPipelinesResponse private constructor(builder: Builder) {
    /**
     * An identifier that can be used in a subsequent list pipelines call to return the next set of pipelines in the list.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The list of pipelines.
     */
    public val pipelines: List<PipelineSummary>? = builder.pipelines

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPipelinesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListPipelinesResponse(")
        append("nextToken=$nextToken,")
        append("pipelines=$pipelines")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // Lists hash by content, so equal tokens and equal element lists give equal hashes even
        // when the lists are different instances.
        result = 31 * result + (pipelines?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListPipelinesResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements in order, and a null list is not equal to an empty one.
        if (pipelines != other.pipelines) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListPipelinesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An identifier that can be used in a subsequent list pipelines call to return the next set of pipelines in the list.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The list of pipelines.
         */
        public var pipelines: List<PipelineSummary>? = null

        @PublishedApi
        internal constructor()
        // Shares x's pipelines list reference, and no element is copied.
        @PublishedApi
        internal constructor(x: ListPipelinesResponse) : this() {
            this.nextToken = x.nextToken
            this.pipelines = x.pipelines
        }
        @PublishedApi
        internal fun build(): ListPipelinesResponse = ListPipelinesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
