package app.profile2;

public final class CheckEmailSerializersHolder {
    /**
     * Returns a shared singleton; no serializer object is created per call.
     */
    public final S8.b_2 serializer() {
        return ReceiptSerializer.INSTANCE;
    }
}
