/*
 * Serializable marker for address picker targets, with a shared companion.
 */
package addresspicker;

@kotlinx.serialization.Serializable
public interface Destination {
    public static final DestinationCompanion Companion = DestinationCompanion.INSTANCE;
}
