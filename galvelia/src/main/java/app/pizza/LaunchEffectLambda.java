/*
 * Turns an integer index into an AnimateToSlotAction. Each call builds one from the index plus the
 * captured threshold, listener and state, then passes it with the captured scope to H_2.A.
 */
package app.pizza;

import kotlinx.coroutines.CoroutineScope;
import A8.H_2;

import O6.A_2;

import kotlin.jvm.functions.Function1;

public final class LaunchEffectLambda implements Function1 {
    public final CoroutineScope scope;
    public final float threshold;
    public final Function1 onValue;
    public final r.c_2 state;

    public LaunchEffectLambda(CoroutineScope scope, float threshold, Function1 onValue, r.c_2 state) {
        this.scope = scope;
        this.threshold = threshold;
        this.onValue = onValue;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed here. A null throws NullPointerException, and a non-Integer
        // throws ClassCastException.
        int index = (Integer) obj;
        r.c_2 state = this.state;
        float threshold = this.threshold;
        Function1 listener = this.onValue;
        AnimateToSlotAction animateToSlotAction = new AnimateToSlotAction(index, threshold, listener, state, null);
        H_2.A(this.scope, null, null, animateToSlotAction, 3);
        return A_2.a;
    }
}
