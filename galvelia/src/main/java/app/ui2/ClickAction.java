/*
 * Zero-argument callback that hands the uuid of its CartItem to action and returns A_2.a. Both
 * kind branches run the same steps.
 */
package app.ui2;

import app.model.menu.CartItem;

import O6.A_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0
{
    /**
     * Stored from the constructor; invoke switches on it.
     */
    public final int kind;
    public final Function1 action;
    public final CartItem state;

    public ClickAction(Function1 action, CartItem state, int kind)
    {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
            {
                // The uuid is read from the item when invoked, not when the callback is built.
                String uuid = state.uuid;
                action.invoke(uuid);
                return A_2.a;
            }
            default:
            {
                String uuid = state.uuid;
                action.invoke(uuid);
                return A_2.a;
            }
        }
    }
}
