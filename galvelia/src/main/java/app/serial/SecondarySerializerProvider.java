package app.serial;

public final class SecondarySerializerProvider {

    /**
     * Always returns the one shared CustomizationDialogSerializer instance.
     */
    public final S8.b_2 serializer() {
        return CustomizationDialogSerializer.INSTANCE;
    }
}
