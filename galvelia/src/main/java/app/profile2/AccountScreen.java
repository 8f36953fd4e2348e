package app.profile2;

@kotlinx.serialization.Serializable
public interface AccountScreen {
    /**
     * Companion points at the single SlotConfigSerializer instance, shared by all AccountScreen
     * types.
     */
    public static final SlotConfigSerializer Companion = SlotConfigSerializer.INSTANCE;
}
