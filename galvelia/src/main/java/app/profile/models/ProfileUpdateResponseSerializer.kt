/*
 * Reads and writes ProfileUpdateResponse, which has one element, message, at index 0. Unlike the
 * request serializer, this element is required. deserialize throws MissingFieldException when the
 * key never appears, and serialize always writes it.
 */
package app.profile.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProfileUpdateResponseSerializer : GeneratedSerializer<ProfileUpdateResponse> {
    /**
     * Marked non-optional; the element count 1 matches the single addElement call.
     */
    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor("ru.galvelia.profile.impl.data.models.ProfileUpdateResponse", this, 1) {
        init {
            addElement("message", isOptional = false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ProfileUpdateResponse {
        return decoder.decodeStructure(descriptor) {
            var message: String? = null
            // Sequential formats read index 0 directly. Otherwise the loop accepts message in any
            // position, a later occurrence overwrites an earlier one, and any other index throws.
            if (decodeSequentially()) { // sequential decoding protocol
                message = decodeStringElement(descriptor, 0)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> message = decodeStringElement(descriptor, 0)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            // A still-null message means the key was absent, e.g. input {} fails with
            // MissingFieldException naming message and the descriptor's serial name.
            ProfileUpdateResponse(
                message = message ?: throw MissingFieldException("message", descriptor.serialName),
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ProfileUpdateResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.message)
        }
    }
}
