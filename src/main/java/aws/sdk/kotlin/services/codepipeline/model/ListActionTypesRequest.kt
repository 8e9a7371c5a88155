/*
 * Holds the input for listing action types as an immutable value. The owner filter, region filter
 * and nextToken each stay null unless the caller's builder block sets them.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input to the `ListActionTypes` operation. */
public class ListActionTypesRequest private constructor(builder: Builder) {
    public val actionOwnerFilter: ActionOwner? = builder.actionOwnerFilter
    public val nextToken: kotlin.String? = builder.nextToken
    public val regionFilter: kotlin.String? = builder.regionFilter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListActionTypesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionOwnerFilter: ActionOwner? = null
        public var nextToken: kotlin.String? = null
        public var regionFilter: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Runs the private constructor with this builder, so the result reflects the fields as
         * they stand at the moment of the call.
         */
        @PublishedApi
        internal fun build(): ListActionTypesRequest = ListActionTypesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
