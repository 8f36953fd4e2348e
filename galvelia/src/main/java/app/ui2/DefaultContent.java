package app.ui2;

import D9.DrawableResource;

import O.K_2;

import O6.A_2;

import R.p_2;

import app.resources2.UiTextResources;

import colors.Palette;

import d7.n_2;

public final class DefaultContent implements n_2
{
    /**
     * The class holds no state, so one instance serves every call.
     */
    public static final DefaultContent INSTANCE = new DefaultContent();

    // Draws the icon unless the composer lets this group be skipped.
    @Override
    public final Object invoke(Object composerArg, Object changed)
    {
        p_2 composer = (p_2) composerArg;
        // Only the low two bits of changed are tested. The skip path is taken only when they equal
        // 2 and composer.x() also agrees.
        if ((((Number) changed).intValue() & 3) == 2 && composer.x())
        {
            composer.N();
        }
        else
        {
            K_2.a(D9.n_2.b((DrawableResource) UiTextResources.lazyDrawable.getValue(), composer, 0), null, null,
                  Palette.defaults.iconTint, composer, 48, 4);
        }
        return A_2.a;
    }
}
