package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a builder. Each field is read once at construction, so later changes to
 * that builder never reach this instance.
 */
public class ListPipelineExecutionsResponse private constructor(builder: Builder) {
    /**
     * A token that can be used in the next `ListPipelineExecutions` call. To view all items in the list, continue to call this operation with each subsequent token until no more `nextToken` values are returned.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * A list of executions in the history of a pipeline.
     */
    public val pipelineExecutionSummaries: List<PipelineExecutionSummary>? = builder.pipelineExecutionSummaries

    public companion object {
        /**
         * Runs block on a fresh builder, so any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPipelineExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListPipelineExecutionsResponse(")
        append("nextToken=$nextToken,")
        append("pipelineExecutionSummaries=$pipelineExecutionSummaries")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // A null field adds 0. For example, a null token and a null list give 31 * 0 + 0 = 0.
        result = 31 * result + (pipelineExecutionSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListPipelineExecutionsResponse

        if (nextToken != other.nextToken) return false
        if (pipelineExecutionSummaries != other.pipelineExecutionSummaries) return false

        return true
    }

    /**
     * Starts from this instance's values, so fields the block does not assign carry over. The
     * summaries list is the same reference, not a copy.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListPipelineExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A token that can be used in the next `ListPipelineExecutions` call. To view all items in the list, continue to call this operation with each subsequent token until no more `nextToken` values are returned.
         */
        public var nextToken: kotlin.String? = null
        /**
         * A list of executions in the history of a pipeline.
         */
        public var pipelineExecutionSummaries: List<PipelineExecutionSummary>? = null

        // @PublishedApi lets the public inline invoke reach this internal constructor.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListPipelineExecutionsResponse) : this() {
            this.nextToken = x.nextToken
            this.pipelineExecutionSummaries = x.pipelineExecutionSummaries
        }
        @PublishedApi
        internal fun build(): ListPipelineExecutionsResponse = ListPipelineExecutionsResponse(this)

        // Returns the builder unchanged, and no field gets a default here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
