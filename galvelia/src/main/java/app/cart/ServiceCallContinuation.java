/*
 * Resumable frame for CartStore.refreshCart. Each time the frame is resumed, k stores the value it
 * was handed, sets the label's top bit and calls refreshCart again with this frame as the
 * continuation.
 */
package app.cart;

import O6.m_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    /**
     * Value most recently handed to k; it is stored before refreshCart is called again.
     */
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceCallContinuation(CartStore cartStore, ContinuationImpl continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        Object refreshCart = this.service.refreshCart(null, this);
        // The suspended marker goes back to the caller unchanged; only another result passes
        // through m_2.a.
        return refreshCart == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshCart : m_2.a(refreshCart);
    }
}
