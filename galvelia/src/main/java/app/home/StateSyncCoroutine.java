/*
 * Suspending body that copies the Boolean in valueFlow into resultFlow. It does so only when
 * isLoadingFlow is false and the Job held in showFlow is absent or no longer active. Each invoke
 * builds a fresh instance sharing the same four states, runs the check once without suspending,
 * and returns Unit.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState isLoadingFlow;
    public final MutableState showFlow;
    public final State valueFlow;
    public final MutableState resultFlow;

    public StateSyncCoroutine(MutableState isLoadingFlow, MutableState showFlow,
                             State valueFlow, MutableState resultFlow, Continuation completion) {
        super(2, completion);
        this.isLoadingFlow = isLoadingFlow;
        this.showFlow = showFlow;
        this.valueFlow = valueFlow;
        this.resultFlow = resultFlow;
    }

    public final Continuation e(Continuation completion, Object receiver) {
        return new StateSyncCoroutine(isLoadingFlow, showFlow, valueFlow, resultFlow, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((StateSyncCoroutine) e((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After this check, a null in isLoadingFlow fails on unboxing, and a true value leaves
        // resultFlow untouched.
        ResultKt.throwOnFailure(result);

        // Copies the value once no job is running any more.
        if (!(Boolean) this.isLoadingFlow.getValue()) {
            boolean state;
            // With no job stored, the value is copied straight away; with a job stored, an active
            // job makes the body return without copying.
            if ((Job) this.showFlow.getValue() != null) {
                Job job = (Job) this.showFlow.getValue();
                if (job == null || job.isActive()) {
                    return Unit.INSTANCE;
                }
                // For example, isLoading false, a finished job and valueFlow true leave resultFlow
                // true; a null valueFlow throws on unboxing.
                state = (Boolean) this.valueFlow.getValue();
                this.resultFlow.setValue(Boolean.valueOf(state));
            } else {
                state = (Boolean) this.valueFlow.getValue();
                this.resultFlow.setValue(Boolean.valueOf(state));
            }
        }
        return Unit.INSTANCE;
    }
}
