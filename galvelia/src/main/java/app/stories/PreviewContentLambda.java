package app.stories;

import O.K_2;

import O6.A_2;

import app.resources2.UiTextResources;

import colors.Palette;

/**
 * Stateless singleton used as the content of darkPreviewTheme.
 */
public final class PreviewContentLambda implements kotlin.jvm.functions.Function2 {
    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
        int changed = ((Number) flagsRaw).intValue();

        // Skips the content when nothing changed since the last composition.
        if ((changed & 0b11) == 0b10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Renders the resource10 icon in Palette.blackAndWhite.white; the two trailing ints
            // are flag arguments that go with this call.
            K_2.a(
                    D9.n_2.b(UiTextResources.getResource10(), composer, 0),
                    null,
                    null,
                    Palette.blackAndWhite.white,
                    composer, 0b110000, 0b100
            );
        }

        return A_2.a;
    }
}
