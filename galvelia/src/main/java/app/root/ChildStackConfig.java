package app.root;

import app.model.serializers.ScreenCompanion;

/**
 * Common type for root screens: the configurations of the root stack (RootComponentImpl.ChildStackConfig).
 * Companion points at the shared ScreenCompanion.
 */
@kotlinx.serialization.Serializable
public interface ChildStackConfig {
    public static final ScreenCompanion Companion = ScreenCompanion.INSTANCE;
}
