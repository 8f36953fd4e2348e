/*
 * Resumable frame for CartStore.fetchSummary. When resumed, k stores the value, sets the label's
 * top bit and calls fetchSummary again with this frame, which is its only argument.
 */
package app.cart;

import O6.m_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceRefreshContinuation(CartStore cartStore, ContinuationImpl continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // This frame is passed along so that fetchSummary can suspend again on it.
        Object fetchSummary = this.service.fetchSummary(this);
        // A suspended result is returned unchanged; others go through m_2.a.
        return fetchSummary == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchSummary : m_2.a(fetchSummary);
    }
}
