package app.serial.descriptors;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor kotlinx.serialization's compiler plugin builds for a generated serializer
 * (kotlinx.serialization.internal.PluginGeneratedSerialDescriptor, which Kotlin sources may not name):
 * the hand-written serializers reach it through this Java subclass.
 */
public class GeneratedSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    @Override
    public final void addElement(String name, boolean isOptional) {
        super.addElement(name, isOptional);
    }
}
