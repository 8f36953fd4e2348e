/*
 * Saves and restores the Permission configuration as a structure with one required element,
 * permissionType. Decoding takes the sequential or indexed path, tracks whether the element
 * arrived in a bit mask, and leaves the missing-field check to Permission's mask constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package firstlaunch

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import permission.PermissionType

/**
 * Generated serializer for [Permission] with its single required field `permissionType`.
 */
object PermissionSerializer : GeneratedSerializer<Permission> {
    /**
     * One element at index 0. The descriptor is also what Permission's constructor reports when
     * that element is missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.galvelia.firstlaunch.impl.FirstLaunchComponentImpl.ChildConfig.Permission",
        this,
        1,
    ).apply {
        addElement("permissionType", isOptional = false)
    }

    /**
     * Taking the element serializer from Permission's lazy array delays its creation until first
     * use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Permission.childSerializers[0].value)

    override fun serialize(encoder: Encoder, value: Permission) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, Permission.childSerializers[0].value, value.permissionType)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Permission {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = Permission.childSerializers
        // On the sequential path every element is assumed present, so the mask starts with bit 1
        // set.
        var m = 1
        var permissionType: PermissionType? = null
        // True only when the format promises elements in order, in which case no index loop runs.
        if (input.decodeSequentially()) {
            permissionType = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value, null)
        } else {
            // The indexed path sets the bit only when index 0 is actually read.
            m = 0
            var decoding = true
            while (decoding) {
                // Any index other than 0 or DECODE_DONE is rejected with a SerializationException.
                when (val field = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        permissionType = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value, permissionType)
                        // For example, reading index 0 and then DECODE_DONE gives m = 1, while an
                        // empty structure leaves m = 0.
                        m = m or 1
                    }
                    else -> throw SerializationException("An unknown field for index $field")
                }
            }
        }
        input.endStructure(descriptor)
        // With m = 0, this constructor throws a missing-field error.
        return Permission(m, permissionType)
    }
}
