/*
 * Converts SetDataRequest to and from any kotlinx.serialization format, using one descriptor whose
 * element positions 0 to 12 act as the shared indices for childSerializers, deserialize and
 * serialize. deserialize takes elements in whatever order the decoder reports them, stores each in
 * a local variable, records it in a bitmask, and builds the object only once all thirteen bits are
 * set. serialize writes the same thirteen elements in index order, so its output carries every key
 * that deserialize requires. Each call keeps its state in local variables, so the object holds no
 * mutable state.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for SetDataRequest. Several elements are nullable, but none is optional. A nullable
 * key must still appear, possibly with a null value, or decoding fails.
 */
object SetDataRequestSerializer : GeneratedSerializer<SetDataRequest> {
    /**
     * The serial name is a fixed string that does not follow the cart.models package, and the
     * order of the element calls below sets each index, so inserting or moving one shifts every
     * index and mask bit after it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.cart.data.impl.models.SetDataRequest") {
        // Index 0 and bit 0x1. This flag is non-nullable, so it is read with decodeBooleanElement
        // rather than the nullable path.
        element("enable_contact_person", Boolean.serializer().descriptor)
        // The nullable descriptor lets this element carry an explicit null. Being nullable and
        // being required are separate properties here.
        element("contact_person_name", String.serializer().nullable.descriptor)
        element("contact_person_phone", String.serializer().nullable.descriptor)
        // Unlike the other flags, this Boolean is nullable, so it is read and written through the
        // nullable serializable calls at index 3.
        element("enable_delivery_datetime", Boolean.serializer().nullable.descriptor)
        element("delivery_datetime", String.serializer().nullable.descriptor)
        element("need_courier_call", Boolean.serializer().descriptor)
        element("leave_at_door", Boolean.serializer().descriptor)
        element("enable_bonuses", Boolean.serializer().descriptor)
        element("contactless_delivery", Boolean.serializer().descriptor)
        // Index 9 is a non-nullable String, unlike the contact and delivery strings above it, so
        // it uses decodeStringElement and encodeStringElement.
        element("comment", String.serializer().descriptor)
        // Index 10 is a nullable Int that appears before payment_type_uuid, so its bit is 0x400.
        element("change_from", Int.serializer().nullable.descriptor)
        element("payment_type_uuid", String.serializer().descriptor)
        element("need_help", Boolean.serializer().descriptor)
    }

    /**
     * Entry i must match element i of the descriptor in both type and nullability. For example,
     * entry 10 is Int.nullable for change_from and entry 11 is a plain String for
     * payment_type_uuid.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer(),
        Int.serializer().nullable,
        String.serializer(),
        Boolean.serializer(),
    )

    /**
     * Runs inside decodeStructure, which begins and ends the structure around the loop. If a key
     * repeats, the later value replaces the earlier one, and OR-ing the same bit again leaves the
     * mask unchanged.
     */
    override fun deserialize(decoder: Decoder): SetDataRequest = decoder.decodeStructure(descriptor) {
        // One bit per element in descriptor order, from 0x1 for enable_contact_person up to 0x1000
        // for need_help. All thirteen bits set gives 2^13 - 1 = 8191.
        var seen = 0
        // These initial values are placeholders. The mask check replaces every non-null one before
        // construction, while the nullable ones may legitimately remain null.
        var enableContactPerson = false
        var contactPersonName: String? = null
        var contactPersonPhone: String? = null
        var enableDeliveryDatetime: Boolean? = null
        var deliveryDatetime: String? = null
        var needCourierCall = false
        var leaveAtDoor = false
        var enableBonuses = false
        var contactlessDelivery = false
        // comment and paymentTypeUuid are nullable only locally so that "not yet read" can be told
        // apart. The class receives them as non-null.
        var comment: String? = null
        var changeFrom: Int? = null
        var paymentTypeUuid: String? = null
        var needHelp = false

        // The loop exits only on DECODE_DONE or when a decode call or the else branch throws.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    enableContactPerson = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    // Bit 0x2 is set even when the value read is null, so an explicit null
                    // satisfies the required-field check.
                    contactPersonName = decodeNullableSerializableElement(descriptor, index, String.serializer(), contactPersonName)
                    seen = seen or 0x2
                }
                2 -> {
                    contactPersonPhone = decodeNullableSerializableElement(descriptor, index, String.serializer(), contactPersonPhone)
                    seen = seen or 0x4
                }
                3 -> {
                    enableDeliveryDatetime = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), enableDeliveryDatetime)
                    seen = seen or 0x8
                }
                4 -> {
                    deliveryDatetime = decodeNullableSerializableElement(descriptor, index, String.serializer(), deliveryDatetime)
                    seen = seen or 0x10
                }
                5 -> {
                    needCourierCall = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    leaveAtDoor = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    enableBonuses = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x80
                }
                8 -> {
                    contactlessDelivery = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x100
                }
                9 -> {
                    comment = decodeStringElement(descriptor, index)
                    seen = seen or 0x200
                }
                10 -> {
                    // The current changeFrom is passed as the previous value, so a second
                    // change_from key in the input is decoded with the first one's value available
                    // to the serializer.
                    changeFrom = decodeNullableSerializableElement(descriptor, index, Int.serializer(), changeFrom)
                    seen = seen or 0x400
                }
                11 -> {
                    paymentTypeUuid = decodeStringElement(descriptor, index)
                    seen = seen or 0x800
                }
                // Worked case: if need_help is absent, seen ends at 8191 - 0x1000 = 4095, and 4095
                // and 8191 = 4095, which is not 8191. That makes throwMissingFieldException report
                // the missing element using the descriptor's names.
                12 -> {
                    needHelp = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x1000
                }
                // Any index other than 0..12 or DECODE_DONE raises UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        // every element is required
        if ((seen and 8191) != 8191) throwMissingFieldException(seen, 8191, descriptor)

        // comment and paymentTypeUuid are the only values forced with !!. Their bits, 0x200 and
        // 0x800, are part of 8191, so the check above guarantees both were assigned. The nullable
        // fields pass through as decoded.
        SetDataRequest(
            enableContactPerson = enableContactPerson,
            contactPersonName = contactPersonName,
            contactPersonPhone = contactPersonPhone,
            enableDeliveryDatetime = enableDeliveryDatetime,
            deliveryDatetime = deliveryDatetime,
            needCourierCall = needCourierCall,
            leaveAtDoor = leaveAtDoor,
            enableBonuses = enableBonuses,
            contactlessDelivery = contactlessDelivery,
            comment = comment!!,
            changeFrom = changeFrom,
            paymentTypeUuid = paymentTypeUuid!!,
            needHelp = needHelp
        )

    }

    /**
     * Nullable elements are written even when null, with no shouldEncodeElementDefault check. The
     * decoder requires every key to be present, so omitting one would make the output undecodable
     * by this serializer.
     */
    override fun serialize(encoder: Encoder, value: SetDataRequest) = encoder.encodeStructure(descriptor) {
        // Inside encodeStructure, elements are written in ascending index order, which matches the
        // descriptor, though the decoder does not rely on that order.
        encodeBooleanElement(descriptor, 0, value.enableContactPerson)
        // A null name is still passed to the encoder, so the format can emit the key with a null
        // value, which the decoder's required bit 0x2 accepts.
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.contactPersonName)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.contactPersonPhone)
        encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.enableDeliveryDatetime)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.deliveryDatetime)
        encodeBooleanElement(descriptor, 5, value.needCourierCall)
        encodeBooleanElement(descriptor, 6, value.leaveAtDoor)
        encodeBooleanElement(descriptor, 7, value.enableBonuses)
        encodeBooleanElement(descriptor, 8, value.contactlessDelivery)
        // comment and paymentTypeUuid are written as plain strings because their descriptors are
        // not nullable.
        encodeStringElement(descriptor, 9, value.comment)
        encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.changeFrom)
        encodeStringElement(descriptor, 11, value.paymentTypeUuid)
        encodeBooleanElement(descriptor, 12, value.needHelp)
    }
}
