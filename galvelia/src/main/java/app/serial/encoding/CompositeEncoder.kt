/*
 * Declares the calls a format makes to write the elements of one structure. Each element write
 * names the structure's descriptor and the element's index along with the value, and endStructure
 * closes the structure once its elements are written. AbstractEncoder implements these by routing
 * each one through its onElementStart hook and then a single-value write.
 */
package app.serial.encoding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as InternalSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

public interface CompositeEncoder {
    public val serializersModule: SerializersModule

    public fun endStructure(descriptor: SerialDescriptor)

    /**
     * Returns true for any descriptor and index unless an implementation overrides it.
     */
    public fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    public fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    public fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    public fun encodeCharElement(descriptor: InternalSerialDescriptor, index: Int, value: Char)

    public fun encodeByteElement(descriptor: InternalSerialDescriptor, index: Int, value: Byte)

    public fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    /**
     * Takes the index first and the descriptor last, unlike the other element methods, so
     * positional callers and overrides must keep this order.
     */
    public fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor)

    public fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<Any>,
        value: Any?
    )

    public fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<Any>,
        value: Any?
    )

    public fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    public fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    public fun encodeShortElement(descriptor: InternalSerialDescriptor, index: Int, value: Short)

    public fun encodeInlineElement(descriptor: InternalSerialDescriptor, index: Int): Encoder
}
