/*
 * Compose content block that captures every argument for CheckoutSections.DeliveryProgressBar at
 * construction. Each invocation replays those arguments with the current composer and the adjusted
 * flags, then returns A_2.a.
 */
package app.ui2;

import R.b_2;
import androidx.compose.runtime.Composer;

import app.ui.util.CheckoutSections;

import O6.A_2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2
{
    public final String text;
    public final float width;
    public final float height;
    public final String label;
    public final Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Used only after bit 0 is set at invoke time.
     */
    public final int flags;

    public TextLambda(String text, float width, float height, String label, Function0 action, androidx.compose.ui.Modifier modifier,
                      int flags)
    {
        this.text = text;
        this.width = width;
        this.height = height;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The low bit is set before b_2.C; flags 4 becomes 5, and 5 stays 5.
        int updatedFlags = b_2.C(flags | 1);
        String textValue = this.text;
        Function0 action = this.action;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // width, height and label are read straight from the fields; text, action and modifier go
        // through the locals read above.
        CheckoutSections.DeliveryProgressBar(textValue, width, this.height, label, action, modifier, composer2,
                                          updatedFlags);
        return A_2.a;
    }
}
