package Ld;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click lambdas that hand on to the function they hold. id 0 = call it. */
public final class h_2 implements Function0<Unit> {
    private final int id;
    private final Function0<Unit> action;

    public h_2(int id, Function0<Unit> action) {
        this.id = id;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        if (id == 0) {
            action.invoke();
        } else {
            throw new IllegalStateException("Ld.h_2: no lambda " + id);
        }
        return Unit.INSTANCE;
    }
}
