package app.pizza;

import O6.A_2;

import R.V0;

import app.ui.AppUiHelpers;

import d7.a_2;
import d7.k_2;

public final class ActionCallbackLambda implements a_2 {
    public final int kind;
    public final k_2 callback;
    public final V0 state;

    public ActionCallbackLambda(k_2 callback, V0 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing: they pass the selected index read from state to the
        // callback, whatever kind holds.
        switch (this.kind) {
            case 0:
                Integer selectedIndex = AppUiHelpers.getSelectedIndex(this.state);
                this.callback.invoke(selectedIndex);
                return A_2.a;
            default:
                Integer selectedIndex2 = AppUiHelpers.getSelectedIndex(this.state);
                this.callback.invoke(selectedIndex2);
                return A_2.a;
        }
    }
}
