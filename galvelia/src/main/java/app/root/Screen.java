package app.root;

/**
 * Common type for root screens. Companion points at the shared ScreenCompanion.
 */
@S8.i
public interface Screen {
    public static final ScreenCompanion Companion = ScreenCompanion.INSTANCE;
}
