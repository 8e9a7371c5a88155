/*
 * Shared helpers for the serde tests: one Jackson mapper, parsing of JSON text, loading of test
 * resources, and turning model objects into JSON.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.TextNode

/**
 * Floats are read as BigDecimal so that fractional timestamps compare with all their digits.
 */
internal val mapper: ObjectMapper = ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)

internal fun json(text: String): JsonNode = mapper.readTree(text)

/**
 * The leading slash resolves the name from the classpath root; a missing resource throws on the
 * !!.
 */
internal fun resource(name: String): ByteArray = object {}.javaClass.getResource("/$name")!!.readBytes()

// A model object as the JSON its members stand for: getters by name, enums by value, nulls left out.
internal fun tree(v: Any): JsonNode = when {
    v is String || v is Int || v is Boolean -> mapper.valueToTree(v)
    v is List<*> -> mapper.createArrayNode().addAll(v.map { tree(it!!) })
    v is Map<*, *> -> mapper.createObjectNode().also { o -> v.forEach { (k, x) -> o.set<JsonNode>(k as String, tree(x!!)) } }
    // Any class whose superclass is not Any is taken as an enum case and written as the string its
    // getValue returns. Other objects are built from their no-argument get methods, so getRoleArn
    // gives "roleArn", and null results are skipped.
    v.javaClass.superclass != Any::class.java -> TextNode(v.javaClass.getMethod("getValue").invoke(v) as String)
    else -> mapper.createObjectNode().also { o ->
        v.javaClass.methods.filter { it.name.startsWith("get") && it.parameterCount == 0 && it.name != "getClass" }
            .forEach { m -> m.invoke(v)?.let { o.set<JsonNode>(m.name.drop(3).replaceFirstChar(Char::lowercase), tree(it)) } }
    }
}
