/*
 * Two composable bodies selected by kind: kind 0 passes the primary image resource to K_2.a, and
 * any other kind calls AppUtilsKt.LoadingIndicator. Both use the same skip test on the changed
 * flags.
 */
package app.ui.preview;

import O.K_2;

import O6.A_2;

import colors.Palette;

import androidx.compose.runtime.Composer;

import app.nav.stack.AppUtilsKt;

import app.resources2.UiTextResources;

import d0.m_2;

import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
    /**
     * headerPreview is kind 0 and bodyPreview kind 1. Kind 1, or any value other than 0, takes the
     * loading-indicator branch.
     */
    public static final ComposeBlock headerPreview = new ComposeBlock(0);
    public static final ComposeBlock bodyPreview = new ComposeBlock(1);
    public final int kind;

    public ComposeBlock(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Composes unless nothing changed and the composer may skip this group.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The image is resolved through D9.n_2.b with the composer, then passed with
                    // Palette.shades4 and a layout value built from m_2.b and 17.
                    K_2.a(D9.n_2.b(UiTextResources.primaryImage(), composer, 0), null, androidx.compose.foundation.layout.c_2.k(m_2.b, 17), Palette.shades4.value, composer, 432, 0);
                    return A_2.a;
                }
                composer.skipToGroupEnd();
                return A_2.a;
            default:
                Composer composer2 = (Composer) composerArg;
                // For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the
                // group end, while changed 0 or 1 always composes.
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    AppUtilsKt.LoadingIndicator(0, composer2);
                    return A_2.a;
                }
                composer2.skipToGroupEnd();
                return A_2.a;
        }
    }
}
