package j3;

import java.util.UUID;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Facade for R8's merged static holder j3.c_2: A() = a new random id (kotlin.uuid's random UUID
 * as text), the key of a row the app makes itself; u(serializer) = its nullable form
 * (kotlinx.serialization's BuiltinSerializersKt.getNullable); f(vector, modifier) = Compose's Image of
 * a vector with no content description, called with an explicit composer.
 */
public final class c_2 {
    private c_2() {
    }

    public static String A() {
        return UUID.randomUUID().toString();
    }

    /** Image(imageVector, contentDescription = null, modifier) */
    public static void f(ImageVector vector, Modifier modifier, Composer composer, int changed) {
        ImageKt.Image(vector, null, modifier, null, null, 0f, null, composer, changed, 0b1111000);
    }

    public static <T> KSerializer<T> u(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
