/*
 * Converts DeviceRegisterRequestResponse to and from any kotlinx.serialization format with a
 * one-element descriptor whose only element, uuid, is required. Deserialize reads uuid in a single
 * sequential step or through a key loop, records it in a one-bit mask, and rejects input where
 * that bit stays unset; serialize always writes uuid.
 */
package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DeviceRegisterRequestResponseSerializer : GeneratedSerializer<DeviceRegisterRequestResponse> {   // device register request response serializer

    /**
     * Element count 1 matches the single addElement call, and index 0 must stay in step with
     * childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("example.app.device.data.model.DeviceRegisterRequestResponse", this, 1).apply {  // descriptor

        addElement("uuid", false);                                                                        // UUID
    }

    override fun deserialize(decoder: Decoder): DeviceRegisterRequestResponse {                 // deserialize

        var value0 = null as String?;                       // value 0
        // Only bit 1 is used, since uuid is the sole element; it stays 0 until uuid has been read.
        var mask = 0;                                       // bit mask of the elements read

        val composite = decoder.beginStructure(descriptor);                                         // composite

        if (composite.decodeSequentially()) {                                                           // decode sequentially

            value0 = composite.decodeStringElement(descriptor, 0);                                      // decode value 0, string, index 0
            mask = 1;                                                                                   // all elements read

        } else {                                                                                        // not decode sequentially

            // Keys arrive in input order until DECODE_DONE; any index other than 0 throws
            // SerializationException, and a repeated uuid key overwrites the earlier value.
            loop@ while (true) {                                                                        // loop

                when (val index = composite.decodeElementIndex(descriptor)) {                                                           // decode element index

                    CompositeDecoder.DECODE_DONE -> {                                                   // if decode done
                        break@loop
                    }
                    0 -> { value0 = composite.decodeStringElement(descriptor, 0); mask = 1 }             // decode value 0, string, index 0

                    else -> throw SerializationException("An unknown field for index $index");

                }
            }
        }

        composite.endStructure(descriptor);                                                             // end structure

        // An input with no uuid key leaves mask at 0, so 0 and 1 is 0 and a missing-field error is
        // raised before value0!! is reached.
        if (1 != (mask and 1)) {                                                                        // "uuid" is required
            throwMissingFieldException(mask, 1, descriptor)
        }

        // Reached only with bit 1 set, which happens in the same step that assigns value0, so the
        // !! holds.
        return DeviceRegisterRequestResponse(value0!!);                                             // device register request response
    }

    override fun childSerializers(): Array<KSerializer<*>> {                                    // child serializers

        return arrayOf(String.serializer());                                                               // array of serializers
    }

    override fun serialize(encoder: Encoder, value: DeviceRegisterRequestResponse) {            // serialize

        val composite = encoder.beginStructure(descriptor);                                             // composite

        // uuid is non-null, so it is written unconditionally with no default check.
        composite.encodeStringElement(descriptor, 0, value.uuid);                                       // UUID

        composite.endStructure(descriptor);                                                             // end structure
    }
}
