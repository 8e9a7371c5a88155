/*
 * Reads a JSON object into an AwsSessionCredentials, copying accessKeyId, secretAccessKey and
 * sessionToken as strings onto a builder and then finishing it with correctErrors and build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.AwsSessionCredentials
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAwsSessionCredentialsDocument(deserializer: Deserializer): AwsSessionCredentials {
    val builder = AwsSessionCredentials.Builder()
    val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessKeyId"))
    val SECRETACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretAccessKey"))
    val SESSIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionToken"))
    // Registering the three descriptors here is what lets findNextFieldIndex match each JSON key
    // to one of the three indices tested below. A key that is not registered falls to the else
    // branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSKEYID_DESCRIPTOR)
        field(SECRETACCESSKEY_DESCRIPTOR)
        field(SESSIONTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCESSKEYID_DESCRIPTOR.index -> builder.accessKeyId = deserializeString()
                SECRETACCESSKEY_DESCRIPTOR.index -> builder.secretAccessKey = deserializeString()
                SESSIONTOKEN_DESCRIPTOR.index -> builder.sessionToken = deserializeString()
                // A null index means the object has no more keys, so the labelled break ends the
                // while loop and control moves on to correctErrors.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
