package app.cart;

import O6.m_2;

import T6.a_2;

import U6.c_2;

import java.io.Serializable;

/**
 * Resumes fetchItemList after a suspension and carries its result and label between calls.
 */
public final class ServiceReadContinuation extends c_2 {
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceReadContinuation(CartStore cartStore, c_2 continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        Serializable fetchItemList = this.service.fetchItemList(this);
        // The suspended marker is passed back unwrapped, and any other value is wrapped first.
        return fetchItemList == a_2.COROUTINE_SUSPENDED ? fetchItemList : new m_2(fetchItemList);
    }
}
