/*
 * Returns the shared PaymentResultSerializer instance on every call.
 */
package app.root;

public final class SplashSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return PaymentResultSerializer.INSTANCE;
    }
}
