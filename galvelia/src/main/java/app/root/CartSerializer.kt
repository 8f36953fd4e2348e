/*
 * Converts CartConfig to and from any kotlinx.serialization format as a structure with one Boolean
 * element. deserialize reads it either in a single sequential pass or by looping on
 * decodeElementIndex, and records presence in a bit mask that goes to CartConfig's two-argument
 * constructor along with the value. serialize writes the element only when the format asks for
 * defaults or the value is true. Both directions and childSerializers rely on element index 0, so
 * all three must stay aligned.
 */
package app.root

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The generated serializer of the root's Cart config (CartConfig); its serial name follows the
 * other ChildStackConfig names. needShowMergeNotification is optional (false when absent, as
 * CartConfig's reading constructor says) and written only when true.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CartSerializer : GeneratedSerializer<CartConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.Cart",
    ) { element("needShowMergeNotification", Boolean.serializer().descriptor, isOptional = true) }

    override fun deserialize(decoder: Decoder): CartConfig {
        var needShowMergeNotification = false
        // Bit 0 is set only when the element was actually read. For input {} the mask stays 0 and
        // the value stays false.
        var seen = 0
        val composite = decoder.beginStructure(descriptor)
        // A format returning true here promises every element in order, so index 0 is read once
        // without asking for its index.
        if (composite.decodeSequentially()) {
            needShowMergeNotification = composite.decodeBooleanElement(descriptor, 0)
            seen = 1
        } else {
            var reading = true
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0
                // throws below.
                val index = composite.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index == 0) {
                        needShowMergeNotification = composite.decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    } else {
                        throw SerializationException("An unknown field for index $index")
                    }
                } else {
                    reading = false
                }
            }
        }
        composite.endStructure(descriptor)
        return CartConfig(seen, needShowMergeNotification)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(Boolean.serializer())

    override fun serialize(encoder: Encoder, value: CartConfig) {
        val composite = encoder.beginStructure(descriptor)
        // With a format that skips defaults, such as Json's default configuration, false writes
        // {}, which decodes back to false.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.needShowMergeNotification) {
            composite.encodeBooleanElement(descriptor, 0, value.needShowMergeNotification)
        }
        composite.endStructure(descriptor)
    }
}
