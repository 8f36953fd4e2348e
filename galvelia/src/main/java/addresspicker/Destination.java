package addresspicker;

/**
 * Common type for the picker's destinations. Companion points at the shared DestinationCompanion.
 */
@S8.i
public interface Destination {
    public static final DestinationCompanion Companion = DestinationCompanion.INSTANCE;
}
