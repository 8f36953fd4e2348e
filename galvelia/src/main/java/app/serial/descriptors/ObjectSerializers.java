package app.serial.descriptors;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The serializer kotlinx.serialization's compiler plugin uses for an object
 * (kotlinx.serialization.internal.ObjectSerializer, which Kotlin sources may not name).
 */
public final class ObjectSerializers {
    private ObjectSerializers() {
    }

    public static <T> KSerializer<T> objectSerializer(String serialName, T objectInstance) {
        return new ObjectSerializer<>(serialName, objectInstance);
    }

    public static <T> KSerializer<T> objectSerializer(String serialName, T objectInstance, Annotation[] classAnnotations) {
        return new ObjectSerializer<>(serialName, objectInstance, classAnnotations);
    }
}
