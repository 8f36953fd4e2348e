package app.ui2;

import R.b_2;
import R.p_2;

import app.ui.util.CheckoutUtils;

import O6.A_2;

import d0.Modifier;

import d7.a_2;
import d7.n_2;

/**
 * Captures every argument of one DeliveryProgressBar call and passes them on unchanged, except
 * flags.
 */
public final class TextLambda implements n_2
{
    public final String text;
    public final float width;
    public final float height;
    public final String label;
    public final a_2 action;
    public final Modifier modifier;
    public final int flags;

    public TextLambda(String text, float width, float height, String label, a_2 action, Modifier modifier,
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
        p_2 composer2 = (p_2) composer;
        ((Integer) changed).getClass();
        // As in ContentLambda, bit 0 is forced on before b_2.C. The changed argument is only cast
        // and null-checked.
        int updatedFlags = b_2.C(flags | 1);
        String textValue = this.text;
        a_2 action = this.action;
        Modifier modifier = this.modifier;
        CheckoutUtils.DeliveryProgressBar(textValue, width, this.height, label, action, modifier, composer2,
                                          updatedFlags);
        return A_2.a;
    }
}
