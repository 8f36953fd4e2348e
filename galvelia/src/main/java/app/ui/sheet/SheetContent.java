/*
 * Three composable bodies chosen by kind for a sheet. Kind 0 calls AppUtilsKt.LoadingIndicator.
 * Kind 1 passes the secondary image resource to K_2.a. Kind 2, or any other value, passes the
 * primary image with Palette.shades4 and a layout value built from m_2.b and 16. Each branch skips
 * to the group end when the low two bits of changed equal 2 and the composer is skipping.
 */
package app.ui.sheet;

import O.K_2;

import O6.A_2;

import colors.Palette;

import androidx.compose.runtime.Composer;

import app.nav.stack.AppUtilsKt;

import app.resources2.UiTextResources;

import d0.m_2;

import kotlin.jvm.functions.Function2;

public final class SheetContent implements Function2 {
    /**
     * sheetHeader, sheetBody and sheetFooter are the kind 0, 1 and 2 singletons.
     */
    public static final SheetContent sheetHeader = new SheetContent(0);
    public static final SheetContent sheetBody = new SheetContent(1);
    public static final SheetContent sheetFooter = new SheetContent(2);
    public final int kind;

    public SheetContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Composes unless nothing changed and the composer may skip this group.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    AppUtilsKt.LoadingIndicator(0, composer);
                    return A_2.a;
                }
                composer.skipToGroupEnd();
                return A_2.a;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // For example, changed 2 with a skipping composer skips, while changed 0 composes.
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Unlike the default branch, this passes null and 0L where the layout value
                    // and the Palette colour would go.
                    K_2.a(D9.n_2.b(UiTextResources.secondaryImage(), composer2, 0), null, null, 0L, composer2, 48, 12);
                    return A_2.a;
                }
                composer2.skipToGroupEnd();
                return A_2.a;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Same image call as ComposeBlock kind 0, except that 16 is used in place of
                    // 17.
                    K_2.a(D9.n_2.b(UiTextResources.primaryImage(), composer3, 0), null, androidx.compose.foundation.layout.c_2.k(m_2.b, 16), Palette.shades4.value, composer3, 432, 0);
                    return A_2.a;
                }
                composer3.skipToGroupEnd();
                return A_2.a;
        }
    }
}
