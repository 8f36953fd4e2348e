package app.serial.descriptors;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's serializers of the primitive types (the objects of
 * kotlinx.serialization.internal, which Kotlin sources may not name; the same instances that
 * Boolean.serializer(), String.serializer()... give).
 */
public final class PrimitiveSerializers {
    public static final KSerializer<Boolean> BooleanSerializer = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
    public static final KSerializer<Float> FloatSerializer = kotlinx.serialization.internal.FloatSerializer.INSTANCE;
    public static final KSerializer<Integer> IntSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
    public static final KSerializer<String> StringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private PrimitiveSerializers() {
    }
}
