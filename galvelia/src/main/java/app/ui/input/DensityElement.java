/*
 * Singleton r_2 that reports a scale factor of 0.0F. fold passes the initial value and this
 * instance to the operation. get, minusKey and plus hand this instance and their argument to
 * N9.c_2's J, U and W.
 */
package app.ui.input;

import d0.r_2;

import d7.n_2;

public final class DensityElement implements r_2 {
    public static final DensityElement INSTANCE = new DensityElement();

    @Override
    public final float getScaleFactor() {
        return 0.0F;
    }

    @Override
    public final Object fold(Object initial, n_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final S6.f_2 get(S6.g key) {
        return N9.c_2.J(this, key);
    }

    @Override
    public final S6.h_2 minusKey(S6.g key) {
        return N9.c_2.U(this, key);
    }

    @Override
    public final S6.h_2 plus(S6.h_2 context) {
        return N9.c_2.W(this, context);
    }
}
