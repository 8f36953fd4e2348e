/*
 * Suspension frame for owner.emit: on resume it records the result, marks itself resumed and calls
 * emit again with a null value and itself, so emit picks up its progress from label and this
 * frame.
 */
package app.pointstate;

import coroutinecore.ContinuationRef;
import coroutines.SuspendContinuation;
import flowops.ValueCollector;

public final class UpdateContinuation extends SuspendContinuation {
    public int label;
    public final ValueCollector owner;
    public Object value;

    public UpdateContinuation(ValueCollector owner, ContinuationRef completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
