package app.pizza;

import A8.E_2;
import A8.H_2;

import O6.A_2;

import d7.k_2;

/**
 * Maps a slot index to an AnimateToSlotAction, which is launched on the captured scope.
 */
public final class LaunchEffectLambda implements k_2 {
    public final E_2 scope;
    public final float threshold;
    public final k_2 onValue;
    public final r.c_2 state;

    public LaunchEffectLambda(E_2 scope, float threshold, k_2 onValue, r.c_2 state) {
        this.scope = scope;
        this.threshold = threshold;
        this.onValue = onValue;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        int index = (Integer) obj;
        r.c_2 state = this.state;
        float threshold = this.threshold;
        k_2 listener = this.onValue;
        AnimateToSlotAction animateToSlotAction = new AnimateToSlotAction(index, threshold, listener, state, null);
        H_2.A(this.scope, null, null, animateToSlotAction, 3);
        return A_2.a;
    }
}
