package app.cart;

import U6.c_2;

/**
 * Resumes runLocked and also keeps a flow between suspensions.
 */
public final class ServiceStoreContinuation extends c_2 {
    public J8.a_2 flow;
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceStoreContinuation(CartStore cartStore, c_2 continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Unlike its sibling continuations, this one returns the result without wrapping it.
        return this.service.runLocked(this);
    }
}
