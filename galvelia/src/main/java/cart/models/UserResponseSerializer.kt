/*
 * Converts UserResponse to and from a structure of three required strings named name, phone and
 * email at indices 0, 1 and 2. serialize writes them in index order, childSerializers lists one
 * String serializer per index, and deserialize reads them back. Decoding marks each field it reads
 * as bit 1, 2 or 4 of a mask and rejects the input unless the mask reaches 7.
 */
package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserResponseSerializer : GeneratedSerializer<UserResponse> {
    /**
     * The element names given here are the keys that encoded data carries, and they match the
     * property names one for one.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.cart.data.impl.models.UserResponse", this, 3).apply {
        addElement("name", false)
        addElement("phone", false)
        addElement("email", false)
    }

    override fun serialize(encoder: Encoder, value: UserResponse) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.phone)
            encodeStringElement(descriptor, 2, value.email)
            endStructure(descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): UserResponse {
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        decoder.beginStructure(descriptor).run {
            // Sequential mode reads the three elements in index order without any lookup and sets
            // all bits at once: 1+2+4=7.
            if (decodeSequentially()) {
                name = decodeStringElement(descriptor, 0)
                phone = decodeStringElement(descriptor, 1)
                email = decodeStringElement(descriptor, 2)
                seen = 7
            } else {
                while (true) {
                    // An index of -1 ends the object, and any index above 2 throws. A repeated
                    // field overwrites its earlier value while its bit stays set.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            name = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            phone = decodeStringElement(descriptor, index)
                            seen = seen or 2
                        }
                        2 -> {
                            email = decodeStringElement(descriptor, index)
                            seen = seen or 4
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            endStructure(descriptor)
            // All three fields are required
            if ((seen and 7) != 7) {
                // If email is absent, seen is 1|2 = 3, and 3 and 7 gives 3, so the exception names
                // email as missing.
                throwMissingFieldException(seen, 7, descriptor)
            }
            // Here all three bits are set, so every variable was assigned and none of the !! can
            // throw. The return exits deserialize from inside run.
            return UserResponse(
                name = name!!,
                phone = phone!!,
                email = email!!
            )
        }
    }
}
