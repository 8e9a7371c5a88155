/*
 * Input for deleting a custom action type, identified by category, provider and version, each
 * optional and copied from the Builder without checks.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `DeleteCustomActionType` operation. */
public class DeleteCustomActionTypeRequest private constructor(builder: Builder) {
    public val category: ActionCategory? = builder.category
    public val provider: kotlin.String? = builder.provider
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCustomActionTypeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var category: ActionCategory? = null
        public var provider: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteCustomActionTypeRequest = DeleteCustomActionTypeRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
