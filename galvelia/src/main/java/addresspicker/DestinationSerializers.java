package addresspicker;

/**
 * Always returns the shared AddressSearchSerializer instance and holds no state.
 */
public final class DestinationSerializers {
    public final S8.b_2 serializer() {
        return AddressSearchSerializer.INSTANCE;
    }
}
