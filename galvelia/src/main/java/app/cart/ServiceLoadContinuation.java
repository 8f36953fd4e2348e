/*
 * Resumable frame for CartStore.saveSettings. Resuming it through k stores the value, sets the
 * label's top bit and calls saveSettings again with null as the first argument and this frame as
 * the continuation.
 */
package app.cart;

import O6.m_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceLoadContinuation extends ContinuationImpl {
    /**
     * Not read or written by any code in this file.
     */
    public CartStore serviceRef;
    public Object result;
    public int label;
    public final CartStore service;

    public ServiceLoadContinuation(CartStore cartStore, ContinuationImpl continuation) {
        super(continuation);
        this.service = cartStore;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        Object saveSettings = this.service.saveSettings(null, this);
        // The marker is compared by reference; when it matches it is returned unchanged, and any
        // other result is passed through m_2.a.
        return saveSettings == CoroutineSingletons.COROUTINE_SUSPENDED ? saveSettings : m_2.a(saveSettings);
    }
}
