package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No field is validated here, so build accepts a null pipelineName unchanged.
 */
public class ListRuleExecutionsRequest private constructor(builder: Builder) {
    /**
     * Input information used to filter rule execution history.
     */
    public val filter: RuleExecutionFilter? = builder.filter
    /**
     * The maximum number of results to return in a single call. To retrieve the remaining results, make another call with the returned `nextToken` value.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token that was returned from the previous `ListRuleExecutions` call, which can be used to return the next set of rule executions in the list.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The name of the pipeline for which you want to get execution summary information.
     */
    public val pipelineName: kotlin.String? = builder.pipelineName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRuleExecutionsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListRuleExecutionsRequest(")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("pipelineName=$pipelineName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields fold in declaration order with factor 31. For example, all null except maxResults
        // 2 gives ((0 * 31 + 2) * 31 + 0) * 31 + 0 = 1922.
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListRuleExecutionsRequest

        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (pipelineName != other.pipelineName) return false

        return true
    }

    /**
     * copy { nextToken = t } keeps filter, maxResults and pipelineName, which yields the request
     * for the next page.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListRuleExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Input information used to filter rule execution history.
         */
        public var filter: RuleExecutionFilter? = null
        /**
         * The maximum number of results to return in a single call. To retrieve the remaining results, make another call with the returned `nextToken` value.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The token that was returned from the previous `ListRuleExecutions` call, which can be used to return the next set of rule executions in the list.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The name of the pipeline for which you want to get execution summary information.
         */
        public var pipelineName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Copies references only, so the same RuleExecutionFilter instance is shared with x.
        @PublishedApi
        internal constructor(x: ListRuleExecutionsRequest) : this() {
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.pipelineName = x.pipelineName
        }
        @PublishedApi
        internal fun build(): ListRuleExecutionsRequest = ListRuleExecutionsRequest(this)

        /**
         * Input information used to filter rule execution history.
         */
        public inline fun filter(block: RuleExecutionFilter.Builder.() -> kotlin.Unit) {
            // Replaces any earlier filter with a newly built one. Values set on the old filter are
            // not merged in.
            this.filter = RuleExecutionFilter.invoke(block)
        }

        // Returns the builder as is, and build does not call it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
