/*
 * Suspending body that combines three offset states into a fourth. It reads field a of each Y0.f_2
 * value, adds them together with a fixed 32, and writes the sum as a new Y0.f_2 into outputState.
 * Each invoke creates a fresh instance sharing the same four states. The body has no suspension
 * point, so it finishes in one step.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OffsetAnimationCoroutine extends SuspendLambda implements Function2 {
    public final MutableState startOffset;
    public final MutableState middleOffset;
    public final MutableState endOffset;
    public final MutableState outputState;

    public OffsetAnimationCoroutine(MutableState startOffset, MutableState middleOffset,
                                   MutableState endOffset, MutableState outputState, Continuation completion) {
        super(2, completion);
        this.startOffset = startOffset;
        this.middleOffset = middleOffset;
        this.endOffset = endOffset;
        this.outputState = outputState;
    }

    @Override
    public final Continuation e(Continuation completion, Object receiver) {
        return new OffsetAnimationCoroutine(startOffset, middleOffset, endOffset, outputState, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((OffsetAnimationCoroutine) e((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Each getValue is cast to Y0.f_2, so a state holding another type throws
        // ClassCastException here.
        float start = ((Y0.f_2) this.startOffset.getValue()).a;
        float middle = ((Y0.f_2) this.middleOffset.getValue()).a;
        float end = ((Y0.f_2) this.endOffset.getValue()).a;

        // With start 10, middle 20 and end 30, the output is 30 + (20 + 10) + 32 = 92.
        Y0.f_2 computed = new Y0.f_2(end + (middle + start) + 32);
        this.outputState.setValue(computed);
        return Unit.INSTANCE;
    }
}
