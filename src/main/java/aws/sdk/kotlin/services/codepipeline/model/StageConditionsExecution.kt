package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The execution state of the conditions in a stage.
 */
public class StageConditionsExecution private constructor(builder: Builder) {
    /**
     * The status of the conditions in a stage.
     */
    public val status: ConditionExecutionStatus? = builder.status

    /**
     * A summary of the conditions in a stage.
     */
    public val summary: String? = builder.summary

    /**
     * Builder for [StageConditionsExecution]
     */
    @SdkDsl
    public class Builder {
        /**
         * The status of the conditions in a stage.
         */
        public var status: ConditionExecutionStatus? = null

        /**
         * A summary of the conditions in a stage.
         */
        public var summary: String? = null

        @PublishedApi
        internal constructor()
        /**
         * Seeds a builder with this instance's status and summary; used by copy.
         */
        @PublishedApi
        internal constructor(x: StageConditionsExecution) : this() {
            this.status = x.status
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): StageConditionsExecution = StageConditionsExecution(this)

        /**
         * Returns the builder unchanged; status and summary may both stay null at build.
         */
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        /**
         * Applies the block to a new builder whose fields start null, so unset fields stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StageConditionsExecution =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StageConditionsExecution(")
        append("status=$status,")
        append("summary=$summary)")
    }

    override fun hashCode(): Int {
        // Null fields count as 0; for status null and summary "a" the result is the hash of "a".
        var result = status?.hashCode() ?: 0
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Equality needs the exact same runtime class and == on status and summary, consistent
        // with hashCode.
        if (other == null || this::class != other::class) return false

        other as StageConditionsExecution

        if (status != other.status) return false
        if (summary != other.summary) return false

        return true
    }

    /**
     * Unchanged fields carry over from this instance; the result is a new object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StageConditionsExecution = Builder(this).apply(block).build()
}
