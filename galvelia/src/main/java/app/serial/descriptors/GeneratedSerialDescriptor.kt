package app.serial.descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The descriptor kotlinx.serialization's compiler plugin builds for a generated serializer
 * (kotlinx.serialization.internal.PluginGeneratedSerialDescriptor, which Kotlin sources may not name):
 * the hand-written serializers build it through this class, which hands every call on to it.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)
open class GeneratedSerialDescriptor private constructor(
    private val plugin: SerialDescriptor
) : SerialDescriptor by plugin {

    constructor(
        serialName: String,
        generatedSerializer: GeneratedSerializer<*>?,
        elementsCount: Int
    ) : this(PluginDescriptors.create(serialName, generatedSerializer, elementsCount))

    fun addElement(name: String, isOptional: Boolean = false) {
        PluginDescriptors.addElement(plugin, name, isOptional)
    }

    override fun equals(other: Any?): Boolean =
        this === other || plugin == (if (other is GeneratedSerialDescriptor) other.plugin else other)

    override fun hashCode(): Int = plugin.hashCode()

    override fun toString(): String = plugin.toString()
}
