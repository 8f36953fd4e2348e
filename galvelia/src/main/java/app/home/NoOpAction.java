/*
 * Two-argument callback that ignores both arguments and returns Unit for every kind, so the kind
 * value never changes the result.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpAction implements Function2 {
    public final int kind;

    public NoOpAction(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: return Unit.INSTANCE;
            case 1: return Unit.INSTANCE;
            case 2: return Unit.INSTANCE;
            case 3: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
