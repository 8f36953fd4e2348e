package app.root;

/**
 * Always returns the shared PaymentResultSerializer instance and holds no state.
 */
public final class SplashSerializers {
    public final S8.b_2 serializer() {
        return PaymentResultSerializer.INSTANCE;
    }
}
