/*
 * Resumable frame for CartStore.updateItemDetails. When resumed, k stores the value, sets the
 * label's top bit and calls updateItemDetails again with seven nulls, false and this frame.
 */
package app.cart;

import O6.m_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceSubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceSubmitContinuation(CartStore cartStore, ContinuationImpl continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // No fresh values are passed: seven arguments are null and the flag is false, so only this
        // frame carries anything into the call.
        Object updateItemDetails = this.service.updateItemDetails(null, null, null, null, null, null, null, false, this);
        // The suspended marker goes straight up, and any other value passes through m_2.a.
        return updateItemDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? updateItemDetails : m_2.a(updateItemDetails);
    }
}
