/*
 * Continuation for FlingRunner.run. On resume it stores the incoming result, sets the sign bit of
 * label, and calls run again with 0.0F and itself.
 */
package app.ui.input;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public final FlingRunner fling;
    public FlingRunner savedFling;
    public Object result;
    public int label;

    public FlingContinuation(FlingRunner fling, ContinuationImpl completion) {
        super(completion);
        this.fling = fling;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the lower bits, so a label of 2 becomes Integer.MIN_VALUE + 2, which is
        // -2147483646.
        label |= Integer.MIN_VALUE;
        return fling.run(0.0F, this);
    }
}
