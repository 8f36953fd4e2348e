package app.ui2;

import app.model.menu.CartItem;

import O6.A_2;

import d7.a_2;
import d7.k_2;

/**
 * Calls action with the uuid of state, so state must not be null.
 */
public final class ClickAction implements a_2
{
    public final int kind;
    public final k_2 action;
    public final CartItem state;

    public ClickAction(k_2 action, CartItem state, int kind)
    {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        // Both branches pass state.uuid to action, so the value of kind does not change the
        // outcome.
        switch (kind)
        {
            case 0:
            {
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
