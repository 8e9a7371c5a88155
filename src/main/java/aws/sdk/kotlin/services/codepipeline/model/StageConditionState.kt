/*
 * Holds an immutable snapshot of a stage's condition states and its latest condition execution,
 * created only through the Builder. invoke runs a configuration block on a fresh Builder and
 * builds it. copy seeds a Builder from an existing instance, so fields the block leaves alone keep
 * their values. equals, hashCode and toString all use the same two fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of the conditions in a stage.
 */
public class StageConditionState private constructor(builder: Builder) {
    /**
     * The conditions in a stage.
     */
    public val conditionStates: List<ConditionState>? = builder.conditionStates

    /**
     * The latest execution in a stage.
     */
    public val latestExecution: StageConditionsExecution? = builder.latestExecution

    /**
     * Builder for [StageConditionState]
     */
    @SdkDsl
    public class Builder {
        /**
         * The conditions in a stage.
         */
        public var conditionStates: List<ConditionState>? = null

        /**
         * The latest execution in a stage.
         */
        public var latestExecution: StageConditionsExecution? = null

        /**
         * The latest execution in a stage.
         */
        public fun latestExecution(block: StageConditionsExecution.Builder.() -> kotlin.Unit) {
            // Builds a StageConditionsExecution from the nested block and replaces any value set
            // earlier, so the last assignment wins.
            this.latestExecution = StageConditionsExecution.invoke(block)
        }

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: StageConditionState) : this() {
            // Only the list reference is assigned, so the copy and its source share the same list
            // object.
            this.conditionStates = x.conditionStates
            this.latestExecution = x.latestExecution
        }

        @PublishedApi
        internal fun build(): StageConditionState = StageConditionState(this)

        internal fun correctErrors(): Builder = this
    }

    public companion object {
        /**
         * A block that sets nothing yields an instance with both fields null, since build does no
         * validation.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StageConditionState =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StageConditionState(")
        append("conditionStates=$conditionStates,")
        append("latestExecution=$latestExecution)")
    }

    override fun hashCode(): Int {
        // Combines the two fields with the usual 31 multiplier, counting a null field as 0, so
        // hashes agree with equals.
        var result = conditionStates?.hashCode() ?: 0
        result = 31 * result + (latestExecution?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of another class is never equal even
        // when its fields match.
        if (other == null || this::class != other::class) return false

        other as StageConditionState

        if (conditionStates != other.conditionStates) return false
        if (latestExecution != other.latestExecution) return false

        return true
    }

    /**
     * With the default empty block this returns an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StageConditionState = Builder(this).apply(block).build()
}
