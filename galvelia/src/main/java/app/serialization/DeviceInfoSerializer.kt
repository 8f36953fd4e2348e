@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

/**
 * Opt-in is required for the internal GeneratedSerializer and PluginGeneratedSerialDescriptor API.
 */
@OptIn(InternalSerializationApi::class)
object DeviceInfoSerializer : GeneratedSerializer<DeviceInfo> {         // device info serializer

    /**
     * Nine elements in constructor parameter order. Every element is optional and nullable, so no
     * key is ever required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("example.app.device.data.model.DeviceRegisterRequestBody.DeviceInfo", this, 9).apply {    // descriptor

        addElement("brand", true);                                                                        // brand
        addElement("device", true);                                                                       // device
        addElement("display", true);                                                                      // display
        addElement("manufacturer", true);                                                                 // manufacturer
        addElement("model", true);                                                                        // model
        addElement("timezone", true);                                                                     // timezone
        // The serial names "os_version" and "cpu_abi" differ from the property names osVersion and
        // cpuAbi. Input must use the snake_case keys.
        addElement("os_version", true);                                                                   // operation system version
        addElement("cpu_abi", true);                                                                      // CPU ABI
        addElement("locale", true);                                                                       // locale
    }

    /**
     * No bit mask is kept because nothing is required; an element never seen simply stays null.
     */
    override fun deserialize(decoder: Decoder): DeviceInfo {                                // deserialize

        var value0 = null as String?;                       // value 0
        var value1 = null as String?;                       // value 1
        var value2 = null as String?;                       // value 2
        var value3 = null as String?;                       // value 3
        var value4 = null as String?;                       // value 4
        var value5 = null as String?;                       // value 5
        var value6 = null as String?;                       // value 6
        var value7 = null as String?;                       // value 7
        var value8 = null as String?;                       // value 8

        val composite = decoder.beginStructure(descriptor);                                                 // composite

        // Sequential mode reads all nine elements in index order without asking for indices.
        if (composite.decodeSequentially()) {                                                               // decode sequentially

            value0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null);     // decode brand value, string, index 0
            value1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null);     // decode device value, string, index 1
            value2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null);     // decode display value, string, index 2
            value3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null);     // decode manufacturer value, string, index 3
            value4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null);     // decode model value, string, index 4
            value5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null);     // decode timezone value, string, index 5
            value6 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null);     // decode OS version value, string, index 6
            value7 = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null);     // decode CPU ABI value, string, index 7
            value8 = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null);     // decode locale value, string, index 8

        } else {                                                                                          // not decode sequentially

            loop@ while (true) {                                                                          // loop

                // Keys may come in any order. A duplicate key replaces the earlier value, and an
                // index outside 0..8 throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {                                                           // decode element index

                    CompositeDecoder.DECODE_DONE -> {                                                   // if decode done
                        break@loop
                    }
                    0 -> value0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), value0);  // decode brand value, string, index 0
                    1 -> value1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value1);  // decode device value, string, index 1
                    2 -> value2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), value2);  // decode display value, string, index 2
                    3 -> value3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), value3);  // decode manufacturer value, string, index 3
                    4 -> value4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), value4);  // decode model value, string, index 4
                    5 -> value5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), value5);  // decode timezone value, string, index 5
                    6 -> value6 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), value6);  // decode OS version value, string, index 6
                    7 -> value7 = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), value7);  // decode CPU ABI value, string, index 7
                    8 -> value8 = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), value8);  // decode locale value, string, index 8

                    else -> throw SerializationException("An unknown field for index $index");

                }
            }
        }

        // The structure must be closed before the object is built so the decoder advances past it.
        composite.endStructure(descriptor);                                                 // end structure

        // Arguments are positional, so value0..value8 must follow the constructor order brand
        // through locale.
        return DeviceInfo(value0, value1, value2, value3, value4, value5, value6, value7, value8);     // device info
    }

    /**
     * Nine nullable String serializers, one for each descriptor index in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {                                    // child serializers

        return arrayOf(
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,    // serializers
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: DeviceInfo) {                           // serialize

        val composite = encoder.beginStructure(descriptor);                                             // composite

        // A null field is left out of the output unless the format asks for defaults to be
        // encoded; a non-null field is always written. The same rule holds for indices 1 through
        // 8.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.brand != null) {               // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.brand);           // brand
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.device != null) {              // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.device);         // device
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.display != null) {             // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.display);        // display
        }

        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.manufacturer != null) {        // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.manufacturer);    // manufacturer
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.model != null) {               // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.model);          // model
        }

        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.timezone != null) {            // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.timezone);       // timezone
        }

        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.osVersion != null) {           // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.osVersion);      // OS version
        }

        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.cpuAbi != null) {              // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.cpuAbi);          // CPU ABI
        }

        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.locale != null) {              // should encode element default
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.locale);         // locale
        }

        composite.endStructure(descriptor);                                                             // end structure
    }
}
