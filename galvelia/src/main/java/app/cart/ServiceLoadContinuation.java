package app.cart;

import O6.m_2;

import T6.a_2;

import U6.c_2;

/**
 * Resumes saveSettings and also keeps a second reference to the store between suspensions.
 */
public final class ServiceLoadContinuation extends c_2 {
    public CartStore serviceRef;
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceLoadContinuation(CartStore cartStore, c_2 continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        Object saveSettings = this.service.saveSettings(null, this);
        // A suspended marker is passed back as it is; any other result is wrapped.
        return saveSettings == a_2.COROUTINE_SUSPENDED ? saveSettings : new m_2(saveSettings);
    }
}
