/*
 * Creates three composable lambdas once, when the class loads, each wrapping one SheetContent
 * singleton, so every caller shares the same instances.
 */
package app.ui.sheet;

public abstract class SheetLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda headerContent;
    public static final androidx.compose.runtime.internal.ComposableLambda bodyContent;
    public static final androidx.compose.runtime.internal.ComposableLambda footerContent;

    static {
        // headerContent is the only one of the three whose name matches its body: sheetHeader is
        // kind 0, which shows LoadingIndicator.
        headerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1055782991, false, SheetContent.sheetHeader);
        // bodyContent wraps sheetFooter, the tinted primary image, and footerContent wraps
        // sheetBody, the secondary image.
        bodyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1911419379, false, SheetContent.sheetFooter);
        footerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1620151146, false, SheetContent.sheetBody);
    }
}
