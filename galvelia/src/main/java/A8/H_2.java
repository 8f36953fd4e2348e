package A8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Facade for the R8-merged kotlinx.coroutines BuildersKt: `mask` marks the arguments left at their
 * defaults, one bit a parameter; with two helpers of the same holder, SupervisorJob() and
 * CoroutineScope(context).
 */
public final class H_2 {
    private H_2() {
    }

    /** scope.launch(context, start, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job A(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(
                scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** withContext(context, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object K(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** SupervisorJob() */
    public static CompletableJob e() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
