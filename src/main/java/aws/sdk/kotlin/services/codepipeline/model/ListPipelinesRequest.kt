package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request made from a builder. Both fields are optional and stay null unless set.
 */
public class ListPipelinesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of pipelines to return in a single call to `ListPipelines`. To view all items in the list, continue to call this operation with each subsequent token in `ListPipelines`.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * An identifier that was returned from the previous list pipelines call. To view all items in the list, continue to call this operation with each subsequent token.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPipelinesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListPipelinesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null maxResults and an explicit 0 hash alike, but equals still tells them apart. For
        // example, maxResults 5 with no token gives 31 * 5 + 0 = 155.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match. A null other has a null javaClass, so it yields false.
        if (javaClass != other?.javaClass) return false

        other as ListPipelinesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this request's values. For example, copy { nextToken = t
     * } keeps maxResults when asking for the following page.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListPipelinesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of pipelines to return in a single call to `ListPipelines`. To view all items in the list, continue to call this operation with each subsequent token in `ListPipelines`.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * An identifier that was returned from the previous list pipelines call. To view all items in the list, continue to call this operation with each subsequent token.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListPipelinesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListPipelinesRequest = ListPipelinesRequest(this)

        // Returns the builder as is, with no field filled in or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
