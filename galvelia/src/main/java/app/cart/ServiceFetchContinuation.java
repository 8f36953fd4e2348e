package app.cart;

import O6.m_2;

import T6.a_2;

import U6.c_2;

/**
 * Resumes syncCart after a suspension and carries its result and label between calls.
 */
public final class ServiceFetchContinuation extends c_2 {
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceFetchContinuation(CartStore cartStore, c_2 continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        Object syncCart = this.service.syncCart(this);
        // A suspended marker is passed back as it is; any other result is wrapped.
        return syncCart == a_2.COROUTINE_SUSPENDED ? syncCart : new m_2(syncCart);
    }
}
