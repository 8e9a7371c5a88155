/*
 * Immutable model holding two optional executor settings, built only through its mutable Builder.
 * Callers pass a lambda to the companion invoke, which runs it on a fresh Builder and then calls
 * build. copy does the same, but starts from a Builder already filled with this instance's values.
 * Equality, hashing and toString all use both fields, and either field may stay null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Executor settings of an action type, holding the job worker and Lambda configurations.
 */
public class ExecutorConfiguration private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction, so changing the builder afterwards does not
     * change this instance.
     */
    public val jobWorkerExecutorConfiguration: aws.sdk.kotlin.services.codepipeline.model.JobWorkerExecutorConfiguration? = builder.jobWorkerExecutorConfiguration
    public val lambdaExecutorConfiguration: aws.sdk.kotlin.services.codepipeline.model.LambdaExecutorConfiguration? = builder.lambdaExecutorConfiguration

    public companion object {
        /**
         * Runs block on a new Builder whose fields start as null, so any field the block leaves
         * unset is null in the result.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration = aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutorConfiguration(")
        append("jobWorkerExecutorConfiguration=$jobWorkerExecutorConfiguration,")
        append("lambdaExecutorConfiguration=$lambdaExecutorConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the field hashes as 31*a+b, counting null as 0; for example, a null job worker
        // config and a lambda config hashing to 5 give 5, and two nulls give 0.
        var result = jobWorkerExecutorConfiguration?.hashCode() ?: 0
        result = 31 * result + (lambdaExecutorConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration

        if (jobWorkerExecutorConfiguration != other.jobWorkerExecutorConfiguration) return false
        if (lambdaExecutorConfiguration != other.lambdaExecutorConfiguration) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's references, so the default empty block yields
     * an equal new instance and the original is never modified.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobWorkerExecutorConfiguration: aws.sdk.kotlin.services.codepipeline.model.JobWorkerExecutorConfiguration? = null

        public var lambdaExecutorConfiguration: aws.sdk.kotlin.services.codepipeline.model.LambdaExecutorConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration) : this() {
            // Assigns the same object references, so the builder shares the nested configurations
            // with x instead of holding separate instances.
            this.jobWorkerExecutorConfiguration = x.jobWorkerExecutorConfiguration
            this.lambdaExecutorConfiguration = x.lambdaExecutorConfiguration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration = ExecutorConfiguration(this)

        // Builds the nested value from block and replaces whatever value was set before.
        public fun jobWorkerExecutorConfiguration(block: aws.sdk.kotlin.services.codepipeline.model.JobWorkerExecutorConfiguration.Builder.() -> kotlin.Unit) {
            this.jobWorkerExecutorConfiguration = JobWorkerExecutorConfiguration.invoke(block)
        }

        public fun lambdaExecutorConfiguration(block: aws.sdk.kotlin.services.codepipeline.model.LambdaExecutorConfiguration.Builder.() -> kotlin.Unit) {
            this.lambdaExecutorConfiguration = LambdaExecutorConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
