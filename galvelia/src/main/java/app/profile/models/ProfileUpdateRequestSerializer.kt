/*
 * Reads and writes ProfileUpdateRequest's four string fields under snake_case keys. The descriptor
 * fixes the element indices (last_name 0, first_name 1, middle_name 2, birthday 3). deserialize,
 * serialize and childSerializers all rely on those same indices, so a change to one must be
 * mirrored in the others. Missing keys decode to empty strings, and empty strings are left out on
 * encode unless the format asks for defaults.
 */
package app.profile.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
object ProfileUpdateRequestSerializer : GeneratedSerializer<ProfileUpdateRequest> {
    /**
     * All four elements are marked optional, matching deserialize, which substitutes an empty
     * string for any absent key; the 4 passed in matches the four addElement calls.
     */
    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor("ru.galvelia.profile.impl.data.models.ProfileUpdateRequest", this, 4) {
        init {
            addElement("last_name", isOptional = true)
            addElement("first_name", isOptional = true)
            addElement("middle_name", isOptional = true)
            addElement("birthday", isOptional = true)
        }
    }

    /**
     * One String serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): ProfileUpdateRequest {
        return decoder.decodeStructure(descriptor) {
            var lastName: String? = null
            var firstName: String? = null
            var middleName: String? = null
            var birthday: String? = null
            // When the format delivers every element in descriptor order, each index is read
            // directly without asking which key comes next.
            if (decodeSequentially()) { // sequential decoding protocol
                lastName = decodeStringElement(descriptor, 0)
                firstName = decodeStringElement(descriptor, 1)
                middleName = decodeStringElement(descriptor, 2)
                birthday = decodeStringElement(descriptor, 3)
            } else {
                while (true) {
                    // Keys may arrive in any order or be absent; a repeated key overwrites the
                    // earlier value, and any index other than 0..3 or DECODE_DONE throws.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> lastName = decodeStringElement(descriptor, 0)
                        1 -> firstName = decodeStringElement(descriptor, 1)
                        2 -> middleName = decodeStringElement(descriptor, 2)
                        3 -> birthday = decodeStringElement(descriptor, 3)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            // Elements never seen stay null and become empty strings, e.g. input
            // {"first_name":"Ann"} yields lastName, middleName and birthday all "".
            ProfileUpdateRequest(
                lastName = lastName ?: "",
                firstName = firstName ?: "",
                middleName = middleName ?: "",
                birthday = birthday ?: "",
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ProfileUpdateRequest) {
        encoder.encodeStructure(descriptor) {
            // An empty value equals the default and is skipped unless the format wants defaults,
            // e.g. firstName "Ann" with the rest empty writes only first_name.
            if (shouldEncodeElementDefault(descriptor, 0) || value.lastName != "") {
                encodeStringElement(descriptor, 0, value.lastName)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.firstName != "") {
                encodeStringElement(descriptor, 1, value.firstName)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.middleName != "") {
                encodeStringElement(descriptor, 2, value.middleName)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.birthday != "") {
                encodeStringElement(descriptor, 3, value.birthday)
            }
        }
    }
}
