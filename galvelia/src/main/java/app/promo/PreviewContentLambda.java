/*
 * Three shared composable bodies, chosen by kind. Kind 0 calls NotificationCardContent's loading
 * indicator, and kind 1 builds an icon from the footer resource. Any other kind builds an icon
 * from the body resource, tinted with Palette.shades4. Each branch checks the flags and the
 * Composer before drawing.
 */
package app.promo;

import O.K_2;

import O6.A_2;

import androidx.compose.runtime.Composer;

import app.nav.stack.NotificationCardContent;
import app.resources2.UiTextResources;
import colors.Palette;

import d0.m_2;

import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda headerContent = new PreviewContentLambda(0);
    public static final PreviewContentLambda footerContent = new PreviewContentLambda(1);
    public static final PreviewContentLambda bodyContent = new PreviewContentLambda(2);
    public final int kind;

    public PreviewContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer content = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // When the low two bits of flags equal 2 and content.x() returns true, the branch only
        // calls content.N() and draws nothing. For flags 6, 6 & 3 is 2, so this path is taken. For
        // flags 7 the result is 3, and the content is drawn.
        switch (this.kind) {
            case 0:
                if ((flags & 3) == 2 && content.x()) {
                    content.N();
                } else {
                    NotificationCardContent.LoadingIndicator(0, content);
                }
                break;
            case 1:
                if ((flags & 3) == 2 && content.x()) {
                    content.N();
                } else {
                    K_2.b(D9.n_2.c(UiTextResources.footerIcon(), content, 0), null, null, 0L, content, 48, 12);
                }
                break;
            default:
                if ((flags & 3) == 2 && content.x()) {
                    content.N();
                } else {
                    androidx.compose.ui.graphics.painter.Painter painter = D9.n_2.b(UiTextResources.bodyIcon(), content, 0);
                    long colorValue = Palette.shades4.color;
                    K_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(m_2.b, 17), colorValue, content, 432, 0);
                }
                break;
        }
        return A_2.a;
    }
}
