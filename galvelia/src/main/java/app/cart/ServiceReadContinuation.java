/*
 * Resumable frame for CartStore.fetchItemList. k saves the value it receives, sets the label's top
 * bit and calls fetchItemList again with this frame, whose result is typed Serializable.
 */
package app.cart;

import O6.m_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class ServiceReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceReadContinuation(CartStore cartStore, ContinuationImpl continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The declared Serializable type still allows the suspended marker to come back, so the
        // check on the next line is needed.
        Serializable fetchItemList = this.service.fetchItemList(this);
        // Only a non-suspended result passes through m_2.a.
        return fetchItemList == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchItemList : m_2.a(fetchItemList);
    }
}
