/*
 * Carries the output of listing action types: a nullable list of ActionType values and a nullable
 * nextToken, filled through the Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the `ListActionTypes` operation. */
public class ListActionTypesResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list stay distinct here, because the property holds exactly what the
     * builder had, with no defaulting.
     */
    public val actionTypes: List<ActionType>? = builder.actionTypes
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListActionTypesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionTypes: List<ActionType>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListActionTypesResponse = ListActionTypesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
