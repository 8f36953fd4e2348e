/*
 * Gives a format encoder defaults in which every primitive, enum and null write fails with a
 * SerializationException, so a subclass overrides only the writes its format supports. Most
 * element methods of CompositeEncoder are final here. Each first calls onElementStart with the
 * structure's descriptor and the element index, then hands the value to the matching single-value
 * method. Nested structures reuse the same instance, because beginStructure returns this and
 * endStructure does nothing. So nested values go through the same overrides and the same hook.
 */
package app.serial.encoding

import app.serial.SerializationException
import app.serial.SerializationStrategy
import app.serial.descriptors.SerialDescriptor
import app.serial.internal.InternalSerialDescriptor

public abstract class AbstractEncoder : Encoder, CompositeEncoder {
    override fun encodeNull(): Unit = throw SerializationException("'null' is not supported by default")

    /**
     * Reports the runtime class of the rejected value, so a boxed Int prints as class kotlin.Int.
     * It is open, so a subclass can replace the failure with its own handling. Example:
     * encodeIntElement(2, 5, d) calls onElementStart(d, 2), then encodeInt(5), which lands here
     * and throws.
     */
    public open fun encodeUnsupported(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder"
        )
    }

    override fun encodeInt(value: Int): Unit = encodeUnsupported(value)
    override fun encodeByte(value: Byte): Unit = encodeUnsupported(value)
    override fun encodeShort(value: Short): Unit = encodeUnsupported(value)
    override fun encodeLong(value: Long): Unit = encodeUnsupported(value)
    override fun encodeFloat(value: Float): Unit = encodeUnsupported(value)
    override fun encodeDouble(value: Double): Unit = encodeUnsupported(value)
    override fun encodeChar(value: Char): Unit = encodeUnsupported(value)
    override fun encodeString(value: String): Unit = encodeUnsupported(value)
    override fun encodeBoolean(value: Boolean): Unit = encodeUnsupported(value)
    /**
     * Only the index is forwarded, so an unsupported enum is reported as an Int rather than by its
     * descriptor.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int): Unit = encodeUnsupported(index)

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * The hook gets the parent descriptor and index, while encodeInline gets the element's own
     * descriptor, looked up at that index. By default encodeInline returns this encoder.
     */
    final override fun encodeInlineElement(descriptor: InternalSerialDescriptor, index: Int): Encoder {
        onElementStart(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    final override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        onElementStart(descriptor, index)
        encodeString(value)
    }

    final override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        onElementStart(descriptor, index)
        encodeBoolean(value)
    }

    final override fun encodeByteElement(descriptor: InternalSerialDescriptor, index: Int, value: Byte) {
        onElementStart(descriptor, index)
        encodeByte(value)
    }

    final override fun encodeCharElement(descriptor: InternalSerialDescriptor, index: Int, value: Char) {
        onElementStart(descriptor, index)
        encodeChar(value)
    }

    final override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        onElementStart(descriptor, index)
        encodeDouble(value)
    }

    final override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        onElementStart(descriptor, index)
        encodeFloat(value)
    }

    final override fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) {
        onElementStart(descriptor, index)
        encodeInt(value)
    }

    final override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        onElementStart(descriptor, index)
        encodeLong(value)
    }

    /**
     * Unlike the other element methods this one is open, so a subclass may replace it. An override
     * that does not call onElementStart also skips the hook for nullable elements.
     */
    override fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<Any>,
        value: Any?,
    ) {
        onElementStart(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    final override fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<Any>,
        value: Any?,
    ) {
        onElementStart(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    final override fun encodeShortElement(descriptor: InternalSerialDescriptor, index: Int, value: Short) {
        onElementStart(descriptor, index)
        encodeShort(value)
    }

    /** Called before every element that needs to be encoded in some way (primitives, structures, maps, lists, etc.).
     * Does nothing by default; can be used as a hook before the element is written by an encoder. */
    public open fun onElementStart(descriptor: SerialDescriptor, index: Int) {}
}
