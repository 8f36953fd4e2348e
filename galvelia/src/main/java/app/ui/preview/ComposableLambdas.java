package app.ui.preview;

/**
 * Both preview blocks are wrapped once at class load, each under its own fixed key.
 */
public abstract class ComposableLambdas {
    public static final Z.c_2 productIdFontFeatureSettings;
    public static final Z.c_2 previewContent;

    static {
        productIdFontFeatureSettings = new Z.c_2(1345035545, ComposeBlock.bodyPreview, false);
        previewContent = new Z.c_2(-1622269663, ComposeBlock.headerPreview, false);
    }
}
