/*
 * Builds four ComposableLambda wrappers once, when the class loads, and keeps them in static
 * fields so every reader shares the same instances. Three wrap PreviewContentLambda constants and
 * one wraps the object returned by ImageLoadingContentKt.getImageLoadingContent.
 */
package app.promo;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaCache {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda bodyLambda;

    static {
        PreviewContentLambda item = PreviewContentLambda.headerContent;
        headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1139113363, false, item);
        // The field names do not match the kinds: footerLambda wraps bodyContent and bodyLambda
        // wraps footerContent. Go by the wrapped instance.
        PreviewContentLambda item2 = PreviewContentLambda.bodyContent;
        footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1053706021, false, item2);
        // This value stays typed Object and is passed on without a cast. Unlike the other three,
        // it comes from a method call rather than a constant.
        Object imageLoadingContent = ImageLoadingContentKt.getImageLoadingContent();
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1085373537, false, imageLoadingContent);
        PreviewContentLambda item3 = PreviewContentLambda.footerContent;
        bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-399062382, false, item3);
    }
}
