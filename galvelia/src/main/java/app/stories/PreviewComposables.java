package app.stories;

public abstract class PreviewComposables {
    /**
     * Both slots pass false and differ only in their integer key and content.
     */
    public static final Z.c_2 lightPreviewTheme = new Z.c_2(-1503811371, AsyncImageSlot.INSTANCE, false);

    public static final Z.c_2 darkPreviewTheme = new Z.c_2(-885095243, PreviewContentLambda.INSTANCE, false);
}
