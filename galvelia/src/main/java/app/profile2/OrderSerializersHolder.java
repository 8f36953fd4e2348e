/*
 * serializer() returns the OrderDetailsSerializer singleton on every call and creates nothing.
 */
package app.profile2;

public final class OrderSerializersHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return OrderDetailsSerializer.INSTANCE;
    }
}
