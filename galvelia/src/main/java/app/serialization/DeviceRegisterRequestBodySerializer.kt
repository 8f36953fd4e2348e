/*
 * Converts DeviceRegisterRequestBody to and from any kotlinx.serialization format by hand, using
 * six elements whose indices 0 to 5 stand for os, token_provider, token, uuid, json and version.
 * The descriptor, childSerializers, deserialize and serialize all share that index order, so
 * adding or reordering a field means changing all four together. Deserialize gathers values into
 * locals plus a bit mask of indices seen, then builds the body; the nested json element goes
 * through DeviceInfoSerializer both ways.
 */
package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DeviceRegisterRequestBodySerializer : GeneratedSerializer<DeviceRegisterRequestBody> {           // device register request body serializer

    /**
     * The element count 6 must match the six addElement calls below; keys travel under the
     * snake_case names given here, so tokenProvider is written and read as token_provider.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("example.app.device.data.model.DeviceRegisterRequestBody", this, 6).apply {     // descriptor

        // os is the only element added with false, and it is also the only one deserialize
        // demands, through bit 1 of the mask.
        addElement("os", false);                                                                          // OS
        addElement("token_provider", true);                                                               // token provider
        addElement("token", true);                                                                        // token
        addElement("uuid", true);                                                                         // UUID
        addElement("json", true);                                                                         // JSON
        addElement("version", true);                                                                      // version
    }

    override fun deserialize(decoder: Decoder): DeviceRegisterRequestBody {                     // deserialize

        var value0 = null as String?;                       // value 0
        var value1 = null as String?;                       // value 1
        var value2 = null as String?;                       // value 2
        var value3 = null as String?;                       // value 3
        var value4 = null as DeviceInfo?;                   // value 4
        var value5 = null as String?;                       // value 5
        // Each index sets one bit: 0 → 1, 1 → 2, 2 → 4, 3 → 8, 4 → 0x10, 5 → 0x20; an input
        // holding only os and uuid ends with mask 1 or 8 = 9.
        var mask = 0;                                       // bit mask of the elements read

        val composite = decoder.beginStructure(descriptor);                                             // composite

        // A sequential decoder yields every element once in descriptor order, so each read passes
        // null as the previous value and the mask is set to 63, all six bits, in one go.
        if (composite.decodeSequentially()) {                                                           // decode sequentially

            value0 = composite.decodeStringElement(descriptor, 0);                                      // decode value 0, string, index 0
            value1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null);        // decode value 1, string, index 1
            value2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null);        // decode value 2, string, index 2
            value3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null);        // decode value 3, string, index 3
            value4 = composite.decodeNullableSerializableElement(descriptor, 4, DeviceInfoSerializer, null);       // decode value 4, device info, index 4
            value5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null);         // decode value 5, string, index 5
            mask = 63;                                                                                  // all elements read

        } else {                                                                                        // not decode sequentially

            // Otherwise keys come in input order and decodeElementIndex maps each to its index
            // until DECODE_DONE; an index outside 0..5 reaches the else branch and throws
            // SerializationException, and a key seen twice is decoded again with the newer result
            // replacing the stored one.
            loop@ while (true) {                                                                        // loop

                when (val index = composite.decodeElementIndex(descriptor)) {                                                           // decode element index

                    CompositeDecoder.DECODE_DONE -> {                                                   // if decode done
                        break@loop
                    }
                    // os is read with decodeStringElement because it is non-null; setting bit 1
                    // here is what lets the required-field check pass later.
                    0 -> { value0 = composite.decodeStringElement(descriptor, 0); mask = mask or 1 }                         // decode value 0, string, index 0
                    1 -> { value1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value1); mask = mask or 2 }      // decode value 1, string, index 1
                    2 -> { value2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), value2); mask = mask or 4 }      // decode value 2, string, index 2
                    3 -> { value3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), value3); mask = mask or 8 }      // decode value 3, string, index 3
                    4 -> { value4 = composite.decodeNullableSerializableElement(descriptor, 4, DeviceInfoSerializer, value4); mask = mask or 0x10 }       // decode value 4, device info, index 4
                    5 -> { value5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), value5); mask = mask or 0x20 }             // decode value 5, string, index 5

                    else -> throw SerializationException("An unknown field for index $index");

                }
            }
        }

        // endStructure runs after the last element read and before the required-field check and
        // construction.
        composite.endStructure(descriptor);                                                             // end structure

        // mask and 1 isolates the os bit: mask 9 gives 1 and passes, while mask 8 (uuid only)
        // gives 0, and the call below raises a missing-field error built from the mask and the
        // required mask 1.
        if (1 != (mask and 1)) {                                                                        // "os" is required
            throwMissingFieldException(mask, 1, descriptor)
        }

        // value0 is assigned in the same step that sets bit 1, which is why the !! holds here; the
        // other values pass through as read, null where their key was absent.
        return DeviceRegisterRequestBody(value0!!, value1, value2, value3, value4, value5);        // device register request body
    }

    /**
     * Serializers are listed in descriptor index order: plain String for os, nullable wrappers for
     * the rest, with DeviceInfoSerializer for json.
     */
    override fun childSerializers(): Array<KSerializer<*>> {                                    // child serializers

        return arrayOf(                                                                                 // array of
            String.serializer(), String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, DeviceInfoSerializer.nullable, String.serializer().nullable         // serializers
        )
    }

    /**
     * os is always written; every other element is written only when it is non-null or when the
     * format asks for that index's default to be encoded.
     */
    override fun serialize(encoder: Encoder, value: DeviceRegisterRequestBody) {                // serialize

        val composite = encoder.beginStructure(descriptor);                                             // composite

        composite.encodeStringElement(descriptor, 0, value.os);                                         // OS

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.tokenProvider != null) {       // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.tokenProvider);  // token provider
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.token != null) {               // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.token);          // token
        }

        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.uuid != null) {                // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.uuid);           // UUID
        }

        // With json null and a format that skips defaults, the json key is left out rather than
        // written as null; a non-null value becomes a nested structure written by
        // DeviceInfoSerializer.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.json != null) {        // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 4, DeviceInfoSerializer, value.json);           // json
        }

        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.version != null) {             // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.version)         // version
        }

        composite.endStructure(descriptor);                                                         // end structure
    }
}
