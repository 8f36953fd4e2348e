/*
 * Suspension frame for HttpCacheHandler.lookup: its fields keep the request, key, cache entry,
 * response and body across suspension points. On resume it stores the result, marks itself resumed
 * and re-enters lookup with this frame, so the method continues from label.
 */
package cachecontrol;

import coroutines.SuspendContinuation;
import httpcache.CacheEntry;

public final class CacheLookupContinuation extends SuspendContinuation {
    public Object body;
    public CacheEntry cache;
    public Object cacheKey;
    public Object input;
    public int label;
    public final HttpCacheHandler owner;
    public Object request;
    public Object response;

    public CacheLookupContinuation(HttpCacheHandler owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return HttpCacheHandler.lookup(this.owner, null, null, this);
    }
}
