/*
 * Declares a pipeline stage with its name, actions, optional blockers and the failure, success and
 * before-entry conditions. The constructor requires name and actions through requireNotNull, so
 * build throws IllegalArgumentException unless both are set or correctErrors has run first.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A stage of a pipeline: its actions, blockers and conditions.
 */
public class StageDeclaration private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val blockers: List<BlockerDeclaration>? = builder.blockers
    /**
     * Non-null but may be empty; no check enforces at least one action.
     */
    public val actions: List<ActionDeclaration> = requireNotNull(builder.actions) { "A non-null value must be provided for actions" }
    public val onFailure: FailureConditions? = builder.onFailure
    public val onSuccess: SuccessConditions? = builder.onSuccess
    /**
     * The three condition fields are independent and each may be null.
     */
    public val beforeEntry: BeforeEntryConditions? = builder.beforeEntry

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StageDeclaration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var blockers: List<BlockerDeclaration>? = null
        public var actions: List<ActionDeclaration>? = null
        public var onFailure: FailureConditions? = null
        public var onSuccess: SuccessConditions? = null
        public var beforeEntry: BeforeEntryConditions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StageDeclaration = StageDeclaration(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            // A missing actions list becomes an empty list, so the stage builds with no actions.
            if (actions == null) actions = emptyList()
            return this
        }
    }
}
