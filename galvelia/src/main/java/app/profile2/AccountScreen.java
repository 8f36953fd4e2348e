package app.profile2;

@S8.i
public interface AccountScreen {
    /**
     * Companion points at the single SlotConfigSerializer instance, shared by all AccountScreen
     * types.
     */
    public static final SlotConfigSerializer Companion = SlotConfigSerializer.INSTANCE;
}
