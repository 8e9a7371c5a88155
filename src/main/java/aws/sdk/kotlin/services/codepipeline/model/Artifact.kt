/*
 * Describes an artifact by an optional name, revision and location; all three are copied from the
 * Builder without checks, so any of them may be null on the built instance.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Artifacts are the files that are worked on by actions in the pipeline.
 */
public class Artifact private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val revision: kotlin.String? = builder.revision
    public val location: ArtifactLocation? = builder.location

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Artifact = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var revision: kotlin.String? = null
        public var location: ArtifactLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Artifact = Artifact(this)

        /**
         * Returns the Builder untouched, since no field is required and build cannot fail on nulls
         * here.
         */
        internal fun correctErrors(): Builder = this
    }
}
