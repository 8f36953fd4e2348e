/*
 * Resumable frame for CartStore.fetchRemoteItems. k saves the value it is handed, sets the label's
 * top bit and calls fetchRemoteItems again with a null first argument and this frame.
 */
package app.cart;

import O6.m_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class ServiceSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceSyncContinuation(CartStore cartStore, ContinuationImpl continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The result is typed Serializable, yet it is still compared with the suspended marker on
        // the next line.
        Serializable fetchRemoteItems = this.service.fetchRemoteItems(null, this);
        // The marker is returned unchanged; other results go through m_2.a.
        return fetchRemoteItems == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchRemoteItems : m_2.a(fetchRemoteItems);
    }
}
