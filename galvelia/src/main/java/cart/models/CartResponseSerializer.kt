/*
 * Converts CartResponse to and from any kotlinx.serialization format through a hand-written
 * GeneratedSerializer built on 25 elements with fixed indices. The descriptor ties each wire name
 * to an index, and childSerializers lists the element serializers in that same order. deserialize
 * reads the elements into locals and builds CartResponse with a presence mask, while serialize
 * writes them back, skipping nulls unless defaults are requested. The list elements products and
 * equipment take their serializers from CartResponse.lazySerializers at indices 7 and 8. Each
 * method opens a structure with beginStructure and closes it with endStructure after its last
 * element.
 */
package cart.models

import app.maps.MapKitState
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.serial.descriptors.PrimitiveSerializers.BooleanSerializer
import app.serial.descriptors.PrimitiveSerializers.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.PrimitiveSerializers.IntSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import app.serial.descriptors.PrimitiveSerializers.StringSerializer

/**
 * Serializer for CartResponse. Element index i must name the same field in the descriptor, in
 * childSerializers, in both decode paths and in serialize. Bit 1 shl i of the presence mask marks
 * that field as read.
 */
object CartResponseSerializer : GeneratedSerializer<CartResponse> {
    /**
     * The element count passed here (25) must equal the number of addElement calls below, since
     * the descriptor sizes its tables from it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.galvelia.cart.data.impl.models.CartResponse",
        CartResponseSerializer,
        25,
    ).apply {
        // The order of these calls fixes element indices 0 to 24 for the rest of this object.
        // Every element is optional, so a payload may omit any of them.
        addElement("delivery", isOptional = true)
        // Element 1. Inserting an addElement call anywhere but at the end shifts every later
        // index, so childSerializers, both decode paths, the mask constants, the constructor
        // argument order and serialize would all have to move with it.
        addElement("promo", isOptional = true)
        addElement("cart", isOptional = true)
        addElement("bonuses_available", isOptional = true)
        addElement("bonuses_used", isOptional = true)
        addElement("bonuses_added", isOptional = true)
        addElement("discount_percent", isOptional = true)
        // Element 7, products, is the first of the two elements whose serializer comes from
        // CartResponse.lazySerializers instead of a named serializer object. Its mask bit is 1 shl
        // 7 = 128.
        addElement("products", isOptional = true)
        // Element 8, equipment, is read and written with lazySerializers[8] and has mask bit 256.
        addElement("equipment", isOptional = true)
        // Elements 9, 10 and 11 reach CartResponse as enableContactPerson, contactPersonName and
        // contactPersonPhone, though the keyed decode path stores them in locals with other names.
        addElement("enable_contact_person", isOptional = true)
        addElement("contact_person_name", isOptional = true)
        addElement("contact_person_phone", isOptional = true)
        addElement("enable_time", isOptional = true)
        addElement("delivery_datetime", isOptional = true)
        addElement("need_courier_call", isOptional = true)
        addElement("leave_at_door", isOptional = true)
        addElement("enable_bonuses", isOptional = true)
        addElement("comment", isOptional = true)
        // change_from is element 18 and is read as an Int with IntSerializer, unlike the
        // String-valued comment and payment_type_uuid on either side of it.
        addElement("change_from", isOptional = true)
        addElement("payment_type_uuid", isOptional = true)
        addElement("need_help", isOptional = true)
        addElement("contactless_delivery", isOptional = true)
        // Element 22 is a Boolean in its own right, with its own index and mask bit 4194304. It is
        // separate from enable_time (12) and delivery_datetime (13).
        addElement("enable_delivery_datetime", isOptional = true)
        addElement("address", isOptional = true)
        // Element 24 is the last, so the element count 25 given above is this index plus one.
        addElement("user", isOptional = true)
    }

    /**
     * Entry i must be the serializer for element i, in descriptor order. Entries 7 and 8 come from
     * CartResponse.lazySerializers rather than fixed serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // lazySerializers is read by element index. Only entries 7 (products) and 8 (equipment)
        // are used here, for the two list fields.
        val typeParameterSerializers = CartResponse.lazySerializers
        // The array must keep 25 entries in descriptor order. By type, entries 3 to 5 are Float, 6
        // and 18 are Int, and 10, 11, 13, 17 and 19 are String. The Booleans sit at 9, 12, 14 to
        // 16 and 20 to 22, and the rest use named object serializers. Every entry is passed
        // through MapKitState.nullable, matching the nullable element reads in deserialize.
        return arrayOf(
            MapKitState.nullable(DeliveryResponseSerializer),
            MapKitState.nullable(PromoInfoResponseSerializer),
            MapKitState.nullable(CartSerializer),
            MapKitState.nullable(FloatSerializer),
            MapKitState.nullable(FloatSerializer),
            MapKitState.nullable(FloatSerializer),
            MapKitState.nullable(IntSerializer),
            MapKitState.nullable(typeParameterSerializers[7].value),
            MapKitState.nullable(typeParameterSerializers[8].value),
            MapKitState.nullable(BooleanSerializer),
            MapKitState.nullable(StringSerializer),
            MapKitState.nullable(StringSerializer),
            MapKitState.nullable(BooleanSerializer),
            MapKitState.nullable(StringSerializer),
            MapKitState.nullable(BooleanSerializer),
            MapKitState.nullable(BooleanSerializer),
            MapKitState.nullable(BooleanSerializer),
            MapKitState.nullable(StringSerializer),
            MapKitState.nullable(IntSerializer),
            MapKitState.nullable(StringSerializer),
            MapKitState.nullable(BooleanSerializer),
            MapKitState.nullable(BooleanSerializer),
            MapKitState.nullable(BooleanSerializer),
            MapKitState.nullable(AddressResponseSerializer),
            MapKitState.nullable(UserResponseSerializer),
        )
    }

    /**
     * There are two paths. The loop accepts keys in any order and any subset. The sequential path
     * is for decoders that promise every element, in index order.
     */
    override fun deserialize(decoder: Decoder): CartResponse {
        // Shared by both decode paths below. Only entries 7 and 8 are read, and .value is taken at
        // each use rather than once here.
        val typeParameterSerializers = CartResponse.lazySerializers
        // Both return paths below close this structure with endStructure.
        val struct = decoder.beginStructure(descriptor)
        // When true, the decoder yields elements 0 to 24 in order without reporting indices, so
        // the keyed loop below is skipped.
        val decodeSequentially = struct.decodeSequentially()
        // Keyed path: the payload may hold any subset of the 25 elements in any order, and each
        // one present sets its bit in the mask.
        if (!decodeSequentially) {
            // Every local starts as null. An element the payload omits therefore reaches
            // CartResponse as null, and the first read of any key gets null as its previous value.
            var deliveryResponse: DeliveryResponse? = null
            var promoInfoResponse: PromoInfoResponse? = null
            var cart: Cart? = null
            var bonusesAvailable: Float? = null
            var bonusesUsed: Float? = null
            var bonusesAdded: Float? = null
            var discountPercent: Int? = null
            var enableBonuses: Boolean? = null
            var comment: String? = null
            var changeFrom: Int? = null
            var paymentTypeUuid: String? = null
            var needHelp: Boolean? = null
            var contactlessDelivery: Boolean? = null
            var enableDeliveryDatetime: Boolean? = null
            var address: AddressResponse? = null
            var user: UserResponse? = null

            // The two list locals are typed by the casts in branches 7 and 8, since the lazy
            // serializers give back an untyped result.
            var list: List<Product>? = null
            var list2: List<ProductEquipment>? = null
            // bool, staff and staff2 hold elements 9 (enable_contact_person), 10
            // (contact_person_name) and 11 (contact_person_phone).
            var bool: Boolean? = null
            var staff: String? = null
            var staff2: String? = null
            var enableTime: Boolean? = null
            var deliveryDateTime: String? = null
            var needCourierCall: Boolean? = null
            var leaveAtDoor: Boolean? = null
            // Loop flag, cleared only when decodeElementIndex reports the end of the structure.
            var z6 = true
            // Presence mask: each decoded element sets bit 1 shl its index, e.g. change_from (18)
            // sets 262144. Absent elements keep their bit clear, and the mask goes to CartResponse
            // as its first argument.
            var index = 0
            // Runs until decodeElementIndex returns -1. An empty structure goes round once and
            // leaves a mask of 0 with every field null.
            while (z6) {
                // This returns the next present element's index, or -1 once the structure is
                // exhausted. Any other value outside 0 to 24 falls to the else branch and throws
                // UnknownFieldException.
                val decodeElementIndex = struct.decodeElementIndex(descriptor)
                // Each branch number must equal the index passed to its decode call, and the bit
                // it sets must be 1 shl that number. A mismatch stores a value in the wrong field
                // or marks the wrong field as present.
                when (decodeElementIndex) {
                    -1 -> {
                        // Clearing the flag ends the loop at its next check, which leads on to
                        // endStructure and the keyed return.
                        z6 = false
                    }
                    0 -> {
                        // The current value is passed back in, so a repeated key is handled
                        // however the decoder treats a previous value. The presence bit is set
                        // either way.
                        deliveryResponse = struct.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            DeliveryResponseSerializer,
                            deliveryResponse
                        )
                        // Element 0 sets bit 0, value 1.
                        index = index or 1
                    }
                    // Element 1 sets 1 shl 1 = 2, and each later branch doubles the bit of the one
                    // before it.
                    1 -> {
                        promoInfoResponse = struct.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            PromoInfoResponseSerializer,
                            promoInfoResponse
                        )
                        index = index or 2
                    }
                    2 -> {
                        cart = struct.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            CartSerializer,
                            cart
                        )
                        index = index or 4
                    }
                    3 -> {
                        bonusesAvailable = struct.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            FloatSerializer,
                            bonusesAvailable
                        )
                        // Element 3 sets 8. A payload holding only elements 0, 2 and 3 ends with a
                        // mask of 1 + 4 + 8 = 13.
                        index = index or 8
                    }
                    4 -> {
                        bonusesUsed = struct.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            FloatSerializer,
                            bonusesUsed
                        )
                        index = index or 16
                    }
                    5 -> {
                        bonusesAdded = struct.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            FloatSerializer,
                            bonusesAdded
                        )
                        index = index or 32
                    }
                    6 -> {
                        discountPercent = struct.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            IntSerializer,
                            discountPercent
                        )
                        // discountPercent is the only Int before element 18, and it is read with
                        // IntSerializer as descriptor entry 6 expects.
                        index = index or 64
                    }
                    7 -> {
                        // The lazy serializer is loosely typed, so the result is cast back. Only
                        // the List part of the cast is checked at runtime, not the element type.
                        list = struct.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            typeParameterSerializers[7].value as DeserializationStrategy<*>,
                            list
                        ) as List<Product>?
                        index = index or 128
                    }
                    // Same cast pattern as element 7, but with the equipment serializer from entry
                    // 8 and bit 256 = 1 shl 8.
                    8 -> {
                        list2 = struct.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            typeParameterSerializers[8].value as DeserializationStrategy<*>,
                            list2
                        ) as List<ProductEquipment>?
                        index = index or 256
                    }
                    // Element 9 goes into bool, which is the eleventh constructor argument
                    // counting the mask, the position of enableContactPerson.
                    9 -> {
                        bool = struct.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            BooleanSerializer,
                            bool
                        )
                        index = index or 512
                    }
                    // Element 10 goes into staff, passed as the contactPersonName argument, with
                    // bit 1024 = 1 shl 10.
                    10 -> {
                        staff = struct.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            StringSerializer,
                            staff
                        )
                        index = index or 1024
                    }
                    // Element 11 goes into staff2, passed as the contactPersonPhone argument, with
                    // bit 2048 = 1 shl 11.
                    11 -> {
                        staff2 = struct.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            StringSerializer,
                            staff2
                        )
                        index = index or 2048
                    }
                    12 -> {
                        enableTime = struct.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            BooleanSerializer,
                            enableTime
                        )
                        index = index or 4096
                    }
                    13 -> {
                        deliveryDateTime = struct.decodeNullableSerializableElement(
                            descriptor,
                            13,
                            StringSerializer,
                            deliveryDateTime
                        )
                        index = index or 8192
                    }
                    14 -> {
                        needCourierCall = struct.decodeNullableSerializableElement(
                            descriptor,
                            14,
                            BooleanSerializer,
                            needCourierCall
                        )
                        index = index or 16384
                    }
                    15 -> {
                        leaveAtDoor = struct.decodeNullableSerializableElement(
                            descriptor,
                            15,
                            BooleanSerializer,
                            leaveAtDoor
                        )
                        index = index or 32768
                    }
                    16 -> {
                        enableBonuses = struct.decodeNullableSerializableElement(
                            descriptor,
                            16,
                            BooleanSerializer,
                            enableBonuses
                        )
                        index = index or 65536
                    }
                    // Element 17 sets 131072 = 1 shl 17.
                    17 -> {
                        comment = struct.decodeNullableSerializableElement(
                            descriptor,
                            17,
                            StringSerializer,
                            comment
                        )
                        index = index or 131072
                    }
                    18 -> {
                        changeFrom = struct.decodeNullableSerializableElement(
                            descriptor,
                            18,
                            IntSerializer,
                            changeFrom
                        )
                        // Element 18 sets 1 shl 18 = 262144.
                        index = index or 262144
                    }
                    // Element 19 sets 524288, the last bit that is written after its value is
                    // decoded.
                    19 -> {
                        paymentTypeUuid = struct.decodeNullableSerializableElement(
                            descriptor,
                            19,
                            StringSerializer,
                            paymentTypeUuid
                        )
                        index = index or 524288
                    }
                    20 -> {
                        // From here on, the bit is set before decoding rather than after. If
                        // decoding throws, no CartResponse is built, so this order does not change
                        // the result.
                        index = index or 1048576
                        needHelp = struct.decodeNullableSerializableElement(
                            descriptor,
                            20,
                            BooleanSerializer,
                            needHelp
                        )
                    }
                    21 -> {
                        index = index or 2097152
                        contactlessDelivery = struct.decodeNullableSerializableElement(
                            descriptor,
                            21,
                            BooleanSerializer,
                            contactlessDelivery
                        )
                    }
                    // 1 shl 22 = 4194304 marks enable_delivery_datetime, and no other element
                    // shares this bit.
                    22 -> {
                        index = index or 4194304
                        enableDeliveryDatetime = struct.decodeNullableSerializableElement(
                            descriptor,
                            22,
                            BooleanSerializer,
                            enableDeliveryDatetime
                        )
                    }
                    // 1 shl 23 = 8388608 marks address, whose value is decoded with
                    // AddressResponseSerializer just after the bit is set.
                    23 -> {
                        index = index or 8388608
                        address = struct.decodeNullableSerializableElement(
                            descriptor,
                            23,
                            AddressResponseSerializer,
                            address
                        )
                    }
                    24 -> {
                        // Element 24 sets the highest bit, 1 shl 24 = 16777216. With all 25 bits
                        // set the mask is 33554431.
                        index = index or 16777216
                        user = struct.decodeNullableSerializableElement(
                            descriptor,
                            24,
                            UserResponseSerializer,
                            user
                        )
                    }
                    else -> throw SerializationException("An unknown field for index $decodeElementIndex")
                }
            }
            // This runs before the result is built, so the decoder consumes the end of the
            // structure even when elements were absent.
            struct.endStructure(descriptor)
            // After the mask, the arguments follow element order 0 to 24, so the locals must stay
            // in index order here. For example, a payload with only promo and comment gives mask 2
            // + 131072 = 131074, with those two values set and the rest null.
            return CartResponse(
                index,
                deliveryResponse,
                promoInfoResponse,
                cart,
                bonusesAvailable,
                bonusesUsed,
                bonusesAdded,
                discountPercent,
                list,
                list2,
                bool,
                staff,
                staff2,
                enableTime,
                deliveryDateTime,
                needCourierCall,
                leaveAtDoor,
                enableBonuses,
                comment,
                changeFrom,
                paymentTypeUuid,
                needHelp,
                contactlessDelivery,
                enableDeliveryDatetime,
                address,
                user
            )
        }
        // Sequential path: each element is read exactly once, strictly in index order 0 to 24,
        // with no previous value. Reordering these calls would put values into the wrong fields.
        val deliveryResponse2 = struct.decodeNullableSerializableElement(descriptor, 0, DeliveryResponseSerializer, null)
        // Each sequential read passes null as the previous value, so there is never an earlier
        // read of the same element to merge with.
        val promoInfoResponse2 = struct.decodeNullableSerializableElement(descriptor, 1, PromoInfoResponseSerializer, null)
        val cart2 = struct.decodeNullableSerializableElement(descriptor, 2, CartSerializer, null)
        val bonusesAvailable2 = struct.decodeNullableSerializableElement(descriptor, 3, FloatSerializer, null)
        val bonusesUsed2 = struct.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, null)
        val bonusesAdded2 = struct.decodeNullableSerializableElement(descriptor, 5, FloatSerializer, null)
        val percent2 = struct.decodeNullableSerializableElement(descriptor, 6, IntSerializer, null)
        val products2 = struct.decodeNullableSerializableElement(
            descriptor,
            7,
            typeParameterSerializers[7].value as DeserializationStrategy<*>,
            null
        ) as List<Product>?
        val equipment2 = struct.decodeNullableSerializableElement(
            descriptor,
            8,
            typeParameterSerializers[8].value as DeserializationStrategy<*>,
            null
        ) as List<ProductEquipment>?
        val enableContactPerson2 = struct.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, null)
        // The sequential locals carry the property names: element 9 here is enableContactPerson2,
        // where the keyed path calls it bool.
        val contactPersonName2 = struct.decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
        val contactPersonPhone2 = struct.decodeNullableSerializableElement(descriptor, 11, StringSerializer, null)
        val enableTime2 = struct.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer, null)
        val deliveryDateTime2 = struct.decodeNullableSerializableElement(descriptor, 13, StringSerializer, null)
        val needCourierCall2 = struct.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer, null)
        val leaveAtDoor2 = struct.decodeNullableSerializableElement(descriptor, 15, BooleanSerializer, null)
        val enableBonuses2 = struct.decodeNullableSerializableElement(descriptor, 16, BooleanSerializer, null)
        val comment2 = struct.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
        // change_from is read as an Int at index 18, the same as branch 18 of the keyed path and
        // entry 18 of childSerializers.
        val changeFrom2 = struct.decodeNullableSerializableElement(descriptor, 18, IntSerializer, null)
        val paymentTypeUuid2 = struct.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
        val needHelp2 = struct.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer, null)
        val contactlessDelivery2 = struct.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer, null)
        val enableDeliveryDatetime2 = struct.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer, null)
        val address2 = struct.decodeNullableSerializableElement(descriptor, 23, AddressResponseSerializer, null)
        // This is the final element read, and endStructure must come right after it, before the
        // result is built.
        val user2 = struct.decodeNullableSerializableElement(descriptor, 24, UserResponseSerializer, null)
        struct.endStructure(descriptor)
        // Sequential decoding reads every element, so all 25 presence bits are set.
        return CartResponse(
            33554431,
            deliveryResponse2,
            promoInfoResponse2,
            cart2,
            bonusesAvailable2,
            bonusesUsed2,
            bonusesAdded2,
            percent2,
            products2,
            equipment2,
            enableContactPerson2,
            contactPersonName2,
            contactPersonPhone2,
            enableTime2,
            deliveryDateTime2,
            needCourierCall2,
            leaveAtDoor2,
            enableBonuses2,
            comment2,
            changeFrom2,
            paymentTypeUuid2,
            needHelp2,
            contactlessDelivery2,
            enableDeliveryDatetime2,
            address2,
            user2
        )
    }

    /**
     * Elements are written in index order. A null field is skipped unless the format asks for
     * default values to be encoded.
     */
    override fun serialize(encoder: Encoder, value: CartResponse) {
        // run makes the composite encoder the receiver, so the calls inside act on it rather than
        // on encoder. The run block returns nothing that serialize uses.
        encoder.beginStructure(descriptor).run {
            // Read once per call. Only entries 7 and 8 are used, cast further down for the two
            // list elements.
            val typeParameterSerializers = CartResponse.lazySerializers
            // shouldEncodeElementDefault is true only when the format is set to encode defaults. A
            // non-null value is always written; a null one is written only in that case. A skipped
            // element later decodes with its presence bit clear.
            if (shouldEncodeElementDefault(descriptor, 0) || value.delivery != null) {
                // With delivery null and defaults off, nothing is written for element 0. With
                // defaults on, an explicit null is written instead, and decoding it sets bit 0.
                encodeNullableSerializableElement(descriptor, 0, DeliveryResponseSerializer, value.delivery)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.promo != null) {
                encodeNullableSerializableElement(descriptor, 1, PromoInfoResponseSerializer, value.promo)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.cart != null) {
                encodeNullableSerializableElement(descriptor, 2, CartSerializer, value.cart)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.bonusesAvailable != null) {
                encodeNullableSerializableElement(descriptor, 3, FloatSerializer, value.bonusesAvailable)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.bonusesUsed != null) {
                encodeNullableSerializableElement(descriptor, 4, FloatSerializer, value.bonusesUsed)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.bonusesAdded != null) {
                encodeNullableSerializableElement(descriptor, 5, FloatSerializer, value.bonusesAdded)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.discountPercent != null) {
                encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.discountPercent)
            }
            // Fetched and cast once per call so the list can be passed as Any. The write condition
            // follows the same rule as the other elements.
            val value2 = typeParameterSerializers[7].value as KSerializer<Any>
            // The unchecked cast to KSerializer<Any> lets the nullable products list pass as the
            // value. The list's element type is not checked here.
            if (shouldEncodeElementDefault(descriptor, 7) || value.products != null) {
                encodeNullableSerializableElement(descriptor, 7, value2, value.products)
            }
            val value3 = typeParameterSerializers[8].value as KSerializer<Any>
            // equipment follows the same rule with the serializer from entry 8. A null list is
            // skipped unless defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, 8) || value.equipment != null) {
                encodeNullableSerializableElement(descriptor, 8, value3, value.equipment)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.enableContactPerson != null) {
                // enableContactPerson is written at index 9, the element the keyed decoder stores
                // in bool.
                encodeNullableSerializableElement(descriptor, 9, BooleanSerializer, value.enableContactPerson)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.contactPersonName != null) {
                encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.contactPersonName)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.contactPersonPhone != null) {
                encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.contactPersonPhone)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.enableTime != null) {
                encodeNullableSerializableElement(descriptor, 12, BooleanSerializer, value.enableTime)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.deliveryDatetime != null) {
                encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.deliveryDatetime)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.needCourierCall != null) {
                encodeNullableSerializableElement(descriptor, 14, BooleanSerializer, value.needCourierCall)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.leaveAtDoor != null) {
                encodeNullableSerializableElement(descriptor, 15, BooleanSerializer, value.leaveAtDoor)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.enableBonuses != null) {
                encodeNullableSerializableElement(descriptor, 16, BooleanSerializer, value.enableBonuses)
            }
            if (shouldEncodeElementDefault(descriptor, 17) || value.comment != null) {
                encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.comment)
            }
            if (shouldEncodeElementDefault(descriptor, 18) || value.changeFrom != null) {
                // change_from is written with IntSerializer, the same serializer branch 18 uses to
                // read it, so an Int value round-trips unchanged.
                encodeNullableSerializableElement(descriptor, 18, IntSerializer, value.changeFrom)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || value.paymentTypeUuid != null) {
                encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.paymentTypeUuid)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value.needHelp != null) {
                encodeNullableSerializableElement(descriptor, 20, BooleanSerializer, value.needHelp)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || value.contactlessDelivery != null) {
                encodeNullableSerializableElement(descriptor, 21, BooleanSerializer, value.contactlessDelivery)
            }
            if (shouldEncodeElementDefault(descriptor, 22) || value.enableDeliveryDatetime != null) {
                encodeNullableSerializableElement(descriptor, 22, BooleanSerializer, value.enableDeliveryDatetime)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.address != null) {
                encodeNullableSerializableElement(descriptor, 23, AddressResponseSerializer, value.address)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value.user != null) {
                // user is element 24, the last possible write. A CartResponse with every field
                // null and defaults off produces an empty structure, which decodes back with mask
                // 0.
                encodeNullableSerializableElement(descriptor, 24, UserResponseSerializer, value.user)
            }
            // Pairs with beginStructure above and must come after the last element.
            endStructure(descriptor)
        }
    }
}
