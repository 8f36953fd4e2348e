package app.cart;

import O6.m_2;

import T6.a_2;

import U6.c_2;

import java.io.Serializable;

/**
 * Resumes fetchRemoteItems after a suspension and carries its result and label between calls.
 */
public final class ServiceSyncContinuation extends c_2 {
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceSyncContinuation(CartStore cartStore, c_2 continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        Serializable fetchRemoteItems = this.service.fetchRemoteItems(null, this);
        // A suspended marker is passed back unchanged. Any other value, including a list, is
        // wrapped.
        return fetchRemoteItems == a_2.COROUTINE_SUSPENDED ? fetchRemoteItems : new m_2(fetchRemoteItems);
    }
}
