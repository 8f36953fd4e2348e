/*
 * Compose content block that draws a SpacerComposables.Spacer of the stored size. The stored
 * flags, with bit 0 set, are passed through b_2.C.
 */
package app.ui2;

import R.b_2;
import androidx.compose.runtime.Composer;

import app.ui.util.SpacerComposables;

import O6.A_2;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2
{
    public final float size;
    public final int flags;

    public ContentLambda(int flags, float size)
    {
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The low bit is always set before b_2.C; flags 6 becomes 7, and 7 stays 7.
        int updatedFlags = b_2.C(flags | 1);
        SpacerComposables.Spacer(size, composer2, updatedFlags);
        return A_2.a;
    }
}
