/*
 * Holds two composable lambda instances, created once when the class loads, each wrapping a
 * ComposeBlock singleton.
 */
package app.ui.preview;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda productIdFontFeatureSettings;
    public static final androidx.compose.runtime.internal.ComposableLambda previewContent;

    static {
        // productIdFontFeatureSettings wraps bodyPreview, which calls AppUtilsKt.LoadingIndicator,
        // and previewContent wraps headerPreview.
        productIdFontFeatureSettings = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1345035545, false, ComposeBlock.bodyPreview);
        previewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1622269663, false, ComposeBlock.headerPreview);
    }
}
