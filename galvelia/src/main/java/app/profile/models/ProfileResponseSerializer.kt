/*
 * Encodes and decodes ProfileResponse as a ten-element structure. last_name, middle_name and
 * birthdate have nullable descriptors; the other elements are non-null strings, a boolean and an
 * int. serialize writes each element by index with typed calls, and uses nullable serializable
 * calls for the three optional strings. deserialize fills locals either in one ordered pass or
 * through an index loop, ORs one bit per element into seen, and requires the full ten-bit mask
 * before constructing the result. The descriptor's element order is the index map that both
 * methods and the bit values depend on.
 */
package app.profile.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object ProfileResponseSerializer : KSerializer<ProfileResponse> {
    /**
     * Order here fixes indices 0 to 9 and bits 1 to 0x200. The snake_case names are the wire keys
     * for the camelCase properties; for example, first_name carries firstName.
     */
    override val descriptor = buildClassSerialDescriptor(
        "ru.galvelia.profile.impl.data.models.ProfileResponse"
    ) {
        element("id", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("first_name", String.serializer().descriptor)
        // The nullable descriptor lets this element carry a null value; it does not make the
        // element optional.
        element("last_name", String.serializer().descriptor.nullable)
        element("middle_name", String.serializer().descriptor.nullable)
        element("email", String.serializer().descriptor)
        element("is_email_confirmed", Boolean.serializer().descriptor)
        element("phone", String.serializer().descriptor)
        element("birthdate", String.serializer().descriptor.nullable)
        element("balance", Int.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: ProfileResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.firstName)
            // There is no typed element call for String?, so the value goes through
            // String.serializer() in the nullable wrapper.
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.lastName)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.middleName)
            encodeStringElement(descriptor, 5, value.email)
            encodeBooleanElement(descriptor, 6, value.isEmailConfirmed)
            encodeStringElement(descriptor, 7, value.phone)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.birthdate)
            encodeIntElement(descriptor, 9, value.balance)
        }
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): ProfileResponse {
        var id: String? = null
        var name: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var email: String? = null
        // These non-null primitives start at false and 0 instead of null, so they need no !!
        // later; the mask, not the default, proves they were read.
        var isEmailConfirmed: Boolean = false
        var phone: String? = null
        var birthdate: String? = null
        var balance: Int = 0
        // Bit mask of the elements that were read; nullable elements are required as well
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                name = decodeStringElement(descriptor, 1)
                firstName = decodeStringElement(descriptor, 2)
                // The previous value passed is null because each element is read exactly once in
                // this pass.
                lastName = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                middleName = decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
                email = decodeStringElement(descriptor, 5)
                isEmailConfirmed = decodeBooleanElement(descriptor, 6)
                phone = decodeStringElement(descriptor, 7)
                birthdate = decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
                balance = decodeIntElement(descriptor, 9)
                // 1023 has ten set bits, one per element, so the ordered pass marks everything as
                // read.
                seen = 1023
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            id = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            name = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            firstName = decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            // An explicit null on the wire still sets bit 8 below, so a null
                            // last_name counts as present.
                            lastName = decodeNullableSerializableElement(descriptor, 3, String.serializer(), lastName)
                            seen = seen or 8
                        }
                        4 -> {
                            middleName = decodeNullableSerializableElement(descriptor, 4, String.serializer(), middleName)
                            seen = seen or 0x10
                        }
                        5 -> {
                            email = decodeStringElement(descriptor, 5)
                            seen = seen or 0x20
                        }
                        6 -> {
                            isEmailConfirmed = decodeBooleanElement(descriptor, 6)
                            seen = seen or 0x40
                        }
                        7 -> {
                            phone = decodeStringElement(descriptor, 7)
                            seen = seen or 0x80
                        }
                        8 -> {
                            birthdate = decodeNullableSerializableElement(descriptor, 8, String.serializer(), birthdate)
                            seen = seen or 0x100
                        }
                        9 -> {
                            balance = decodeIntElement(descriptor, 9)
                            // 0x200 is 512, the tenth bit, which belongs to balance at index 9.
                            seen = seen or 0x200
                        }
                        else -> throw SerializationException("Unknown element index $index")
                    }
                }
            }
        }

        // If only birthdate is absent, seen is 1023 minus 256, which is 767. Since 767 and 1023 is
        // 767, the exception lists birthdate.
        if ((seen and 1023) != 1023) {
            throwMissingFieldException(seen, 1023, descriptor)
        }

        // The three nullable fields pass through as read, possibly null. The other strings use !!,
        // which the mask check keeps from failing.
        return ProfileResponse(
            id = id!!,
            name = name!!,
            firstName = firstName!!,
            lastName = lastName,
            middleName = middleName,
            email = email!!,
            isEmailConfirmed = isEmailConfirmed,
            phone = phone!!,
            birthdate = birthdate,
            balance = balance
        )
    }
}
