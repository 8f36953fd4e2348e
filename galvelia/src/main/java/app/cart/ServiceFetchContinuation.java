/*
 * Resumable frame for CartStore.syncCart. When resumed, k records the incoming value, sets the
 * label's top bit and calls syncCart again, passing only this frame.
 */
package app.cart;

import O6.m_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceFetchContinuation(CartStore cartStore, ContinuationImpl continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // syncCart takes no arguments besides the frame.
        Object syncCart = this.service.syncCart(this);
        // A suspended marker is returned as is, so the caller suspends too; other values go
        // through m_2.a.
        return syncCart == CoroutineSingletons.COROUTINE_SUSPENDED ? syncCart : m_2.a(syncCart);
    }
}
