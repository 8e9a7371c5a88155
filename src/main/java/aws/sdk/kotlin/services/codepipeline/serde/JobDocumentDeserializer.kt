/*
 * Reads a JSON object into a Job, which has the same members as JobDetails plus a nonce string.
 * The data member is passed to deserializeJobDataDocument on the same deserializer, and unknown
 * keys are skipped. When the object ends, correctErrors runs before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Job
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJobDocument(deserializer: Deserializer): Job {
    val builder = Job.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NONCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nonce"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NONCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // The nested reader consumes the whole data object, so the loop continues at the
                // member that follows it.
                DATA_DESCRIPTOR.index -> builder.data = deserializeJobDataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The nonce is stored as read; this function does not check it.
                NONCE_DESCRIPTOR.index -> builder.nonce = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
