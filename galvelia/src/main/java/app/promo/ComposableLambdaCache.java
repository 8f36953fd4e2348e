package app.promo;

import Z.c_2;

public abstract class ComposableLambdaCache {
    public static final c_2 headerLambda;
    public static final c_2 footerLambda;
    public static final c_2 contentLambda;
    public static final c_2 bodyLambda;

    static {
        PreviewContentLambda item = PreviewContentLambda.headerContent;
        headerLambda = new c_2(-1139113363, item, false);
        // The field names do not match the kinds: footerLambda wraps bodyContent and bodyLambda
        // wraps footerContent. Go by the wrapped instance.
        PreviewContentLambda item2 = PreviewContentLambda.bodyContent;
        footerLambda = new c_2(1053706021, item2, false);
        ImageLoadingContent imageLoadingContent = ImageLoadingContent.instance;
        contentLambda = new c_2(-1085373537, imageLoadingContent, false);
        PreviewContentLambda item3 = PreviewContentLambda.footerContent;
        bodyLambda = new c_2(-399062382, item3, false);
    }
}
