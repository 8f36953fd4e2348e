/*
 * Function0 that defers a call: when invoked, it passes the stored int, boxed as an Integer, to
 * the stored Function1 and returns Unit.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedInvoke implements Function0 {
    public final Function1 action;
    public final int value;

    public DelayedInvoke(int i, Function1 callback) {
        this.action = callback;
        this.value = i;
    }

    @Override // Function0
    public final Object invoke() {
        this.action.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
