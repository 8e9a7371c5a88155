/*
 * Result type for deleting a custom action type; it has no fields, so every instance built from
 * its Builder holds the same empty content.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `DeleteCustomActionType` operation, which has no members. */
public class DeleteCustomActionTypeResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Any block passed here has nothing to set, since the Builder has no properties.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCustomActionTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteCustomActionTypeResponse = DeleteCustomActionTypeResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
