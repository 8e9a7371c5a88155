// Stand-in for the client runtime that this library imports: only the members this library calls.
// JSON is written and read through jackson-core's streaming generator and parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName, value)

    // Epoch seconds, with a fraction only when the instant has one.
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        // The format argument is ignored and epoch seconds are always written, whereas the
        // runtime's JsonSerializer writes the timestamp in the format it is given, such as ISO
        // 8601.
        generator.writeFieldName(descriptor.serialName)
        if (value.nano == 0) {
            generator.writeNumber(value.epochSecond)
        } else {
            generator.writeNumber(BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros())
        }
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String) = generator.writeStringField(key, value)

    override fun serializeString(value: String) = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document. Structs, lists and maps are all read from this one object, which walks
 * the parser's tokens in order; a member whose value is JSON null is passed over as absent.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer(), FieldIterator, ElementIterator, EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: read()

    private fun peek(): JsonToken? = peeked ?: read().also { peeked = it }

    private fun read(): JsonToken? = try {
        parser.nextToken()
    } catch (ex: JsonProcessingException) {
        throw DeserializationException(ex.originalMessage, ex)
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token !in tokens) throw DeserializationException("expected ${tokens.joinToString(" or ")} but found $token")
        return token!!
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) {
                next()
                continue
            }
            return structs.last().fields.firstOrNull { it.serialName == name }?.index ?: FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun hasNextEntry(): Boolean = expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.FIELD_NAME

    override fun key(): String = parser.currentName()

    override fun nextHasValue(): Boolean {
        if (peek() != JsonToken.VALUE_NULL) return true
        next()
        return false
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    // Epoch seconds, a fraction allowed.
    override fun deserializeInstant(format: TimestampFormat): Instant {
        // The format argument is ignored here too and only a JSON number is accepted, whereas the
        // runtime's deserializer reads the value according to the format it is given.
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val value = parser.decimalValue
        val seconds = value.setScale(0, RoundingMode.FLOOR)
        return Instant.ofEpochSecond(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toLong())
    }
}
