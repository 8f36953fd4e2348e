package j3;

import java.util.UUID;

/**
 * Facade for R8's merged static holder j3.c_2: A() = a new random id (kotlin.uuid's random UUID
 * as text), the key of a row the app makes itself.
 */
public final class c_2 {
    private c_2() {
    }

    public static String A() {
        return UUID.randomUUID().toString();
    }
}
