package app.profile2;

@kotlinx.serialization.Serializable
public interface Screen {
    /**
     * Companion points at the single ChildConfigSerializer instance, shared by all Screen types.
     */
    public static final ChildConfigSerializer Companion = ChildConfigSerializer.INSTANCE;
}
