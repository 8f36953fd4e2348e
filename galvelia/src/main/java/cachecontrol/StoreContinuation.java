/*
 * Suspension frame for HttpCacheHandler.store: its fields carry the key, value and cached response
 * across suspension, and on resume it marks itself resumed and re-enters store with null arguments
 * and this frame.
 */
package cachecontrol;

import coroutines.SuspendContinuation;
import httpdata.ResponseData;

public final class StoreContinuation extends SuspendContinuation {
    public ResponseData cache;
    public Object input;
    public Object key;
    public int label;
    public final HttpCacheHandler owner;
    public Object value;

    public StoreContinuation(HttpCacheHandler owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return HttpCacheHandler.store(this.owner, null, null, this);
    }
}
