/*
 * Resumable frame for CartStore.runLocked. k stores the incoming value, sets the label's top bit
 * and calls runLocked again with this frame.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStoreContinuation extends ContinuationImpl {
    /**
     * Declared here but not read or written by this file's code.
     */
    public J8.a_2 flow;
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceStoreContinuation(CartStore cartStore, ContinuationImpl continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling frames, this returns the result of runLocked directly, with no
        // suspended check and no m_2.a step.
        return this.service.runLocked(this);
    }
}
