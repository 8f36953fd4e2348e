/*
 * Static Java helpers that create and extend kotlinx.serialization's plugin descriptor:
 * GeneratedSerialDescriptor calls create once, then calls addElement per element with the
 * descriptor create returned.
 */
package app.serial.descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Builds kotlinx.serialization's PluginGeneratedSerialDescriptor, which Kotlin sources may not name,
 * for GeneratedSerialDescriptor.
 */
final class PluginDescriptors {
    private PluginDescriptors() {
    }

    static SerialDescriptor create(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        return new PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount);
    }

    /**
     * The cast holds only for a descriptor made by create; any other SerialDescriptor throws
     * ClassCastException before an element is added.
     */
    static void addElement(SerialDescriptor descriptor, String name, boolean isOptional) {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement(name, isOptional);
    }
}
