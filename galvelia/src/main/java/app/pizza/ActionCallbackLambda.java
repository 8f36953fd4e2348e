/*
 * Wraps a one-argument callback so that a call with no arguments reads the currently selected
 * index from state and passes it to that callback.
 */
package app.pizza;

import O6.A_2;

import R.V0;

import app.ui.AppUiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final V0 state;

    public ActionCallbackLambda(Function1 callback, V0 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so kind does not change the outcome. The index is read
        // on every call rather than at construction, so it follows later changes to state.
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
