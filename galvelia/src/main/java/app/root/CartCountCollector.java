package app.root;

import app.nav.stack.CartState;

/**
 * Coroutine body that copies the current cart count into cartCountState once per run. It has no
 * suspension point.
 */
public final class CartCountCollector extends U6.i implements d7.n_2 {
    public final R.Y_2 $cartState;
    public final R.Y_2 $cartCountState;

    public CartCountCollector(R.Y_2 cartState, R.Y_2 cartCountState, S6.c_2 continuation) {
        super(2, continuation);
        this.$cartState = cartState;
        this.$cartCountState = cartCountState;
    }

    @Override
    public final S6.c_2 e(S6.c_2 continuation, Object value) {
        // Builds a new instance per start. Each run keeps its own continuation but shares the same
        // two state holders.
        return new CartCountCollector(this.$cartState, this.$cartCountState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CartCountCollector) e((S6.c_2) continuation, (A8.E_2) scope)).k(O6.A_2.a);
    }

    @Override
    public final Object k(Object result) {
        T6.a_2 coroutineSingletons = T6.a_2.COROUTINE_SUSPENDED;
        A5.W_2.K(result);
        // cartState is read at run time, so the stored count reflects the state when the body
        // runs, not when it was created.
        Integer count = ((CartState) this.$cartState.getValue()).counter.getCount();
        this.$cartCountState.setValue(count);
        return O6.A_2.a;
    }
}
