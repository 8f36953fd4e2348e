/*
 * serializer() returns ReceiptSerializer.INSTANCE on each call and keeps no state.
 */
package app.profile2;

public final class CheckEmailSerializersHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ReceiptSerializer.INSTANCE;
    }
}
