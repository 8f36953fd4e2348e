/*
 * Stateless composable content that shows AppUtilsKt.LoadingIndicator unless Compose allows it to
 * skip. The single INSTANCE is reused wherever this content is needed.
 */
package app.ui.content2;

import O6.A_2;

import app.nav.stack.AppUtilsKt;

import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // the previous content is kept when the composer may skip this group
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            AppUtilsKt.LoadingIndicator(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return A_2.a;
    }
}
