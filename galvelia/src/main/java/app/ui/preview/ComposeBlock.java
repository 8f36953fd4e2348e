package app.ui.preview;

import O.K_2;

import O6.A_2;

import colors.Palette;

import R.p_2;

import app.nav.stack.AppUtilsKt;

import app.resources2.UiTextResources;

import d0.m_2;

import d7.n_2;

/**
 * Two composable bodies picked by kind. Kind 0 draws the primary image tinted with
 * Palette.shades4, and any other kind shows LoadingIndicator.
 */
public final class ComposeBlock implements n_2 {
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
                p_2 composer = (p_2) composerArg;
                // Composes unless nothing changed and the composer may skip this group.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    K_2.a(D9.n_2.b(UiTextResources.primaryImage(), composer, 0), null, androidx.compose.foundation.layout.c_2.k(m_2.b, 17), Palette.shades4.value, composer, 432, 0);
                    return A_2.a;
                }
                // Reached only on the skip path, so nothing is drawn.
                composer.N();
                return A_2.a;
            default:
                p_2 composer2 = (p_2) composerArg;
                // Same skip test as kind 0, applied to the loading indicator.
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.x()) {
                    AppUtilsKt.LoadingIndicator(0, composer2);
                    return A_2.a;
                }
                composer2.N();
                return A_2.a;
        }
    }
}
