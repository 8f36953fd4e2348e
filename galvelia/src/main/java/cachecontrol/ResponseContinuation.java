/*
 * Suspension frame for the owner's handleResponse: it keeps the response across suspension and, on
 * resume, stores the result, marks itself resumed and calls handleResponse again with null
 * arguments and itself.
 */
package cachecontrol;

import coroutines.SuspendContinuation;
import httpdata.ResponseData;

public final class ResponseContinuation extends SuspendContinuation {
    public Object input;
    public int label;
    public final HttpCacheHandler owner;
    public ResponseData response;

    public ResponseContinuation(HttpCacheHandler owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResponse(null, null, null, null, this);
    }
}
