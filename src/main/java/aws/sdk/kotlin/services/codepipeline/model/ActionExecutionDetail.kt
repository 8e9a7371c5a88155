/*
 * A read-only record of one action execution that ties it to its pipeline execution, stage, action
 * and pipeline version; all fields are optional, and build performs no checks.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Returns information about an execution of an action, including the action execution ID, and the name, version, and timing of the action.
 */
public class ActionExecutionDetail private constructor(builder: Builder) {
    public val pipelineExecutionId: kotlin.String? = builder.pipelineExecutionId
    public val actionExecutionId: kotlin.String? = builder.actionExecutionId
    /**
     * pipelineVersion is a nullable Int, so null means the value was never set, which is distinct
     * from version zero.
     */
    public val pipelineVersion: kotlin.Int? = builder.pipelineVersion
    public val stageName: kotlin.String? = builder.stageName
    public val actionName: kotlin.String? = builder.actionName
    /**
     * startTime and lastUpdateTime are independent; nothing here orders them or requires one when
     * the other is set.
     */
    public val startTime: Instant? = builder.startTime
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val updatedBy: kotlin.String? = builder.updatedBy
    /**
     * status reuses ActionExecutionStatus, the same type that ActionExecution carries.
     */
    public val status: ActionExecutionStatus? = builder.status
    /**
     * input and output nest the fuller ActionExecutionInput and ActionExecutionOutput records and
     * are held by reference.
     */
    public val input: ActionExecutionInput? = builder.input
    public val output: ActionExecutionOutput? = builder.output

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionExecutionDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: kotlin.String? = null
        public var actionExecutionId: kotlin.String? = null
        public var pipelineVersion: kotlin.Int? = null
        public var stageName: kotlin.String? = null
        public var actionName: kotlin.String? = null
        public var startTime: Instant? = null
        public var lastUpdateTime: Instant? = null
        public var updatedBy: kotlin.String? = null
        public var status: ActionExecutionStatus? = null
        public var input: ActionExecutionInput? = null
        public var output: ActionExecutionOutput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionExecutionDetail = ActionExecutionDetail(this)

        /**
         * Returns the builder unchanged because no field needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
