package j3;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Facade for R8's merged static holder j3.c_2: A() = a new random id (kotlin.uuid's random UUID
 * as text), the key of a row the app makes itself; u(serializer) = its nullable form
 * (kotlinx.serialization's BuiltinSerializersKt.getNullable).
 */
public final class c_2 {
    private c_2() {
    }

    public static String A() {
        return UUID.randomUUID().toString();
    }

    public static <T> KSerializer<T> u(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
