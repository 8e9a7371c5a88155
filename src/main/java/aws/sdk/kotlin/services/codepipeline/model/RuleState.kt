/*
 * Combines a rule's name, current revision, latest execution and two links into one state record.
 * The nested RuleRevision and RuleExecution are built on their own, and this Builder only holds
 * references to them; all five fields are optional.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of a rule: its revision and latest execution.
 */
public class RuleState private constructor(builder: Builder) {
    public val ruleName: kotlin.String? = builder.ruleName
    /**
     * RuleRevision requires its three fields, so a revision assigned here was already checked when
     * it was built.
     */
    public val currentRevision: RuleRevision? = builder.currentRevision
    public val latestExecution: RuleExecution? = builder.latestExecution
    public val entityUrl: kotlin.String? = builder.entityUrl
    public val revisionUrl: kotlin.String? = builder.revisionUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ruleName: kotlin.String? = null
        public var currentRevision: RuleRevision? = null
        public var latestExecution: RuleExecution? = null
        public var entityUrl: kotlin.String? = null
        public var revisionUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleState = RuleState(this)

        internal fun correctErrors(): Builder = this
    }
}
