/*
 * Continuation used by owner.emit: when resumed it keeps the result, flags itself in labelState
 * and calls emit(null, this) again, re-entering that method with this same continuation.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public SuspendingCallContinuation(kotlinx.coroutines.flow.FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before calling back into the suspending method.
        this.labelState |= 0x80000000;
        return this.owner.emit(null, this);
    }

    /**
     * Only the sign bit is set here; the other bits keep whatever emit stored.
     */
    public int labelState;
    public Object result;
}
