/*
 * Wraps a one-argument callback as a two-argument suspending function that hands each collected
 * value to that callback. Each invoke builds a fresh instance holding the value and then runs its
 * body at once. The body has no suspension point, so it finishes in a single step and returns
 * Unit.
 */
package app.home;

import category.Category;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 collector;

    public CollectEventCoroutine(Function1 collector, Continuation completion) {
        super(2, completion);
        this.collector = collector;
    }

    public final Continuation e(Continuation completion, Object collected) {
        CollectEventCoroutine coroutine = new CollectEventCoroutine(collector, completion);
        coroutine.collected = collected;
        return coroutine;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The value is cast to Category here, so any other type throws ClassCastException before
        // the callback runs.
        return ((CollectEventCoroutine) e((Continuation) completion, (Category) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Category event = (Category) this.collected;
        this.collector.invoke(event);
        return Unit.INSTANCE;
    }

    public Object collected;
}
