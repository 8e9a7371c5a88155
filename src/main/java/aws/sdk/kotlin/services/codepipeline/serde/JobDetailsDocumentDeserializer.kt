/*
 * Reads a JSON object into JobDetails. The accountId and id members are read as strings, and data
 * is passed to deserializeJobDataDocument on the same deserializer. Members that are not listed
 * are skipped, and members that are absent leave their builder properties unset.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.JobDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJobDetailsDocument(deserializer: Deserializer): JobDetails {
    val builder = JobDetails.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // The nested JobData reader consumes the entire data object before this loop looks
                // for the next member.
                DATA_DESCRIPTOR.index -> builder.data = deserializeJobDataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The object ends here, and the builder is then finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
