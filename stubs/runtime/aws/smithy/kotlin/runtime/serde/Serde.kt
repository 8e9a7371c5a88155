// Stand-in for the client runtime that this library imports: only the members this library calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * This stub makes SerialKind an enum of eight kinds, whereas the runtime's SerialKind is a sealed
 * class with further kinds such as Long, Double, Blob and Document.
 */
enum class SerialKind { Boolean, Enum, Integer, List, Map, String, Struct, Timestamp }

interface FieldTrait

/**
 * One member of a document; [index] is its place in the object descriptor it is registered with.
 */
class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

open class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializeFn(it, value) }

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)

    fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        beginStruct(descriptor).apply(block).endStruct()
    }
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    fun endStruct()

    fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
        field(descriptor, asSdkSerializable(value, serializeFn))
    }
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

interface MapSerializer {
    fun entry(key: String, value: String)
}

// Some callers import these by name; the members above serve the calls.
fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) =
    serializeStruct(descriptor, block)

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) =
    field(descriptor, value, serializeFn)

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeBoolean(): Boolean
    fun deserializeInstant(format: TimestampFormat): Instant
}

interface FieldIterator : PrimitiveDeserializer {
    /**
     * The registered index of the next member, [UNKNOWN_FIELD] for a key no descriptor names, or
     * null at the end of the object.
     */
    fun findNextFieldIndex(): Int?
    fun skipValue()

    companion object {
        const val UNKNOWN_FIELD: Int = Int.MIN_VALUE
    }
}

interface ElementIterator : PrimitiveDeserializer {
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}

interface EntryIterator : PrimitiveDeserializer {
    fun hasNextEntry(): Boolean
    fun key(): String
    fun nextHasValue(): Boolean
}

abstract class Deserializer {
    abstract fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    abstract fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    abstract fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    inline fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
        deserializeStruct(descriptor).block()

    inline fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
        deserializeList(descriptor).block()

    inline fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
        deserializeMap(descriptor).block()
}

// Some callers import these by name; the members above serve the calls.
inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
