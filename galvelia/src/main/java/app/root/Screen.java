package app.root;

/**
 * Common type for root screens. Companion points at the shared ScreenCompanion.
 */
@kotlinx.serialization.Serializable
public interface Screen {
    public static final ScreenCompanion Companion = ScreenCompanion.INSTANCE;
}
