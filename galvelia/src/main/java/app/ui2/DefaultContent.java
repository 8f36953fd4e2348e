package app.ui2;

import org.jetbrains.compose.resources.DrawableResource;

import O.K_2;

import O6.A_2;

import androidx.compose.runtime.Composer;

import app.resources2.UiTextResources;

import colors.Palette;

import kotlin.jvm.functions.Function2;

public final class DefaultContent implements Function2
{
    /**
     * The class holds no state, so one instance serves every call.
     */
    public static final DefaultContent INSTANCE = new DefaultContent();

    // Draws the icon unless the composer lets this group be skipped.
    @Override
    public final Object invoke(Object composerArg, Object changed)
    {
        Composer composer = (Composer) composerArg;
        // Only the low two bits of changed are tested. The skip path is taken only when they equal
        // 2 and composer.getSkipping() also agrees.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            K_2.a(D9.n_2.b((DrawableResource) UiTextResources.lazyDrawable.getValue(), composer, 0), null, null,
                  Palette.defaults.iconTint, composer, 48, 4);
        }
        return A_2.a;
    }
}
