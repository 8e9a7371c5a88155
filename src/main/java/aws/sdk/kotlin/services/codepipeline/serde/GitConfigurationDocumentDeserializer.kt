/*
 * Reads one object into a GitConfiguration: "pullRequest" and "push" become lists of nested filter
 * objects, and "sourceActionName" becomes a string. Each list element is decoded by the matching
 * filter reader on the same deserializer, so that reader consumes one element object before
 * hasNextElement is checked again. Unknown keys are skipped, and correctErrors is called only
 * after the whole object has been read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitConfiguration
import aws.sdk.kotlin.services.codepipeline.model.GitPullRequestFilter
import aws.sdk.kotlin.services.codepipeline.model.GitPushFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGitConfigurationDocument(deserializer: Deserializer): GitConfiguration {
    val builder = GitConfiguration.Builder()
    val PULLREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pullRequest"))
    val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("push"))
    val SOURCEACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceActionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PULLREQUEST_DESCRIPTOR)
        field(PUSH_DESCRIPTOR)
        field(SOURCEACTIONNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The pull-request reader takes the deserializer as an argument, while the push
                // reader further down is called as an extension on it. Both act on the same stream
                // position.
                PULLREQUEST_DESCRIPTOR.index -> builder.pullRequest = deserializer.deserializeList(PULLREQUEST_DESCRIPTOR) {
                    val col0 = mutableListOf<GitPullRequestFilter>()
                    while (hasNextElement()) {
                        // A null array entry throws instead of being dropped. For example, [null]
                        // under "pullRequest" fails with a message naming 'pullRequest'.
                        val el0 = if (nextHasValue()) deserializeGitPullRequestFilterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'pullRequest'.")
                        col0.add(el0)
                    }
                    col0
                }
                PUSH_DESCRIPTOR.index -> builder.push = deserializer.deserializeList(PUSH_DESCRIPTOR) {
                    val col0 = mutableListOf<GitPushFilter>()
                    while (hasNextElement()) {
                        // This uses the same null rule as pullRequest. An empty push array yields
                        // an empty list, while a missing key leaves push unset.
                        val el0 = if (nextHasValue()) deserializer.deserializeGitPushFilterDocument() else throw DeserializationException("Invalid server response, missing required field from 'push'.")
                        col0.add(el0)
                    }
                    col0
                }
                SOURCEACTIONNAME_DESCRIPTOR.index -> builder.sourceActionName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
