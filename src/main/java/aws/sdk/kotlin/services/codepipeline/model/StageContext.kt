/*
 * Wraps one optional stage name in an immutable value built through its Builder, with equality,
 * hashing and text form all based on that name alone.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about a stage.
 */
public class StageContext private constructor(builder: Builder) {
    /**
     * <p>The name of a stage.</p>
     */
    public val name: String? = builder.name

    /**
     * Builder for [StageContext]
     */
    @SdkDsl
    public class Builder {
        /**
         * <p>The name of a stage.</p>
         */
        public var name: String? = null

        @PublishedApi
        internal constructor()
        /**
         * copy uses this constructor to seed a Builder with the current name before the caller's
         * block runs.
         */
        @PublishedApi
        internal constructor(x: StageContext) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): StageContext = StageContext(this)

        internal fun correctErrors(): Builder = this
    }

    public companion object {
        /**
         * A block that sets nothing yields an instance whose name is null, since build does no
         * validation.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StageContext =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StageContext(")
        append("name=$name)")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, which matches equals treating two null names as equal.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StageContext

        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StageContext = Builder(this).apply(block).build()
}
