/*
 * Checks the document readers by comparing their output with the input JSON through tree, which
 * renders a model object as JSON with null members left out. Whole-file checks use resource files.
 * The other tests use small inline documents to cover placeholders, unknown keys, nulls, unknown
 * enums and fractional timestamps.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.BlockerType
import aws.sdk.kotlin.services.codepipeline.model.ExecutionMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.node.ObjectNode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DocumentReaderTest {
    private fun pipeline(text: String) = deserializePipelineDeclarationDocument(JsonDeserializer(text.toByteArray()))

    @Test
    fun `pipeline reader returns every member`() {
        val bytes = resource("pipeline.json")
        // Equal trees mean every member in pipeline.json was read and nothing extra appeared.
        assertEquals(mapper.readTree(bytes), tree(deserializePipelineDeclarationDocument(JsonDeserializer(bytes))))
    }

    @Test
    fun `job reader returns every member`() {
        val bytes = resource("job.json")
        assertEquals(mapper.readTree(bytes), tree(deserializeJobDocument(JsonDeserializer(bytes))))
    }

    @Test
    fun `job details reader returns id, account and data`() {
        val bytes = resource("job.json")
        // The details reader is fed the full job document, and its result is expected to match
        // that document minus the "nonce" key.
        val expected = (mapper.readTree(bytes) as ObjectNode).apply { remove("nonce") }
        assertEquals(expected, tree(deserializeJobDetailsDocument(JsonDeserializer(bytes))))
    }

    @Test
    fun `missing required members get placeholders`() {
        // Absent required members come back filled: strings as "", lists as [] and enums as
        // SdkUnknown("no value provided"). The first stage therefore gets actions [], while the
        // absent optional blockers stay out of the second stage.
        val p = pipeline("""{"stages":[{"blockers":[{}]},{"actions":[{}]}]}""")
        assertEquals(BlockerType.SdkUnknown("no value provided"), p.stages[0].blockers!![0].type)
        val none = "no value provided"
        val typeId = """{"category":"$none","owner":"$none","provider":"","version":""}"""
        assertEquals(json("""{"name":"","roleArn":"","stages":[
            {"name":"","blockers":[{"name":"","type":"$none"}],"actions":[]},
            {"name":"","actions":[{"name":"","actionTypeId":$typeId}]}]}"""), tree(p))
    }

    @Test
    fun `unknown keys are skipped`() {
        val p = pipeline("""{"x":{"a":[1,{"b":null}]},"name":"n","y":[[],{"c":2}],"roleArn":"r","z":true,
            "stages":[{"q":{"r":[{}]},"name":"s","actions":[]}]}""")
        assertEquals(json("""{"name":"n","roleArn":"r","stages":[{"name":"s","actions":[]}]}"""), tree(p))
    }

    @Test
    fun `null list element or map value fails`() {
        // A null inside a list or as a map value throws rather than being dropped.
        assertFailsWith<DeserializationException> { pipeline("""{"stages":[null]}""") }
        assertFailsWith<DeserializationException> { pipeline("""{"artifactStores":{"a":null}}""") }
    }

    @Test
    fun `unknown enum value is kept`() {
        assertEquals(ExecutionMode.SdkUnknown("FAST"), pipeline("""{"executionMode":"FAST"}""").executionMode)
    }

    @Test
    fun `epoch seconds with a fraction read exactly`() {
        // The nine fraction digits must become exactly 123456789 nanoseconds, and a whole number
        // of seconds gives zero nanoseconds.
        val s = deserializePipelineSummaryDocument(JsonDeserializer("""{"created":1700000000.123456789,"updated":1700000001}""".toByteArray()))
        assertEquals(Instant.ofEpochSecond(1700000000, 123456789), s.created)
        assertEquals(Instant.ofEpochSecond(1700000001), s.updated)
    }
}
