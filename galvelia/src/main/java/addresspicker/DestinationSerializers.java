/*
 * Returns the single AddressSearchSerializer instance on every call.
 */
package addresspicker;

public final class DestinationSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return AddressSearchSerializer.INSTANCE;
    }
}
