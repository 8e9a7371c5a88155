package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of every error the CodePipeline service returns.
 */
public open class CodePipelineException : ServiceException {
    public constructor() : super()
    public constructor(message: kotlin.String?) : super(message)
    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
