/*
 * Maps the strings naming what started a pipeline execution to nine singleton objects, with
 * SdkUnknown holding anything else. Each known object's value equals its toString, so printing a
 * known trigger shows its wire string, and the companion fromValue maps a string back to an
 * object.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class TriggerType {
    public abstract val value: kotlin.String

    public object AutomatedRollback : TriggerType() {
        override val value: kotlin.String = "AutomatedRollback"
        override fun toString(): kotlin.String = "AutomatedRollback"
    }

    public object CloudWatchEvent : TriggerType() {
        override val value: kotlin.String = "CloudWatchEvent"
        override fun toString(): kotlin.String = "CloudWatchEvent"
    }

    public object CreatePipeline : TriggerType() {
        override val value: kotlin.String = "CreatePipeline"
        override fun toString(): kotlin.String = "CreatePipeline"
    }

    public object ManualRollback : TriggerType() {
        override val value: kotlin.String = "ManualRollback"
        override fun toString(): kotlin.String = "ManualRollback"
    }

    public object PollForSourceChanges : TriggerType() {
        override val value: kotlin.String = "PollForSourceChanges"
        override fun toString(): kotlin.String = "PollForSourceChanges"
    }

    public object PutActionRevision : TriggerType() {
        override val value: kotlin.String = "PutActionRevision"
        override fun toString(): kotlin.String = "PutActionRevision"
    }

    public object StartPipelineExecution : TriggerType() {
        override val value: kotlin.String = "StartPipelineExecution"
        override fun toString(): kotlin.String = "StartPipelineExecution"
    }

    public object Webhook : TriggerType() {
        override val value: kotlin.String = "Webhook"
        override fun toString(): kotlin.String = "Webhook"
    }

    public object WebhookV2 : TriggerType() {
        override val value: kotlin.String = "WebhookV2"
        override fun toString(): kotlin.String = "WebhookV2"
    }

    /**
     * Keeps an unrecognised trigger string readable through value; fromValue("Schedule") gives
     * SdkUnknown("Schedule"), which prints as SdkUnknown(Schedule) and equals any other SdkUnknown
     * wrapping the same string.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : TriggerType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each branch compares the whole string exactly, so "Webhook" yields Webhook and never
         * WebhookV2, and "webhook" in lower case falls through to SdkUnknown. Adding a trigger
         * needs both a new object and a branch here, or fromValue keeps returning SdkUnknown for
         * it.
         */
        public fun fromValue(value: kotlin.String): TriggerType = when (value) {
            "AutomatedRollback" -> AutomatedRollback
            "CloudWatchEvent" -> CloudWatchEvent
            "CreatePipeline" -> CreatePipeline
            "ManualRollback" -> ManualRollback
            "PollForSourceChanges" -> PollForSourceChanges
            "PutActionRevision" -> PutActionRevision
            "StartPipelineExecution" -> StartPipelineExecution
            "Webhook" -> Webhook
            "WebhookV2" -> WebhookV2
            else -> SdkUnknown(value)
        }
    }
}
