package app.profile2;

@S8.i
public interface Screen {
    /**
     * Companion points at the single ChildConfigSerializer instance, shared by all Screen types.
     */
    public static final ChildConfigSerializer Companion = ChildConfigSerializer.INSTANCE;
}
