/*
 * A three-argument suspend lambda that reacts to a float progress value by starting a
 * SnapToNearestAction in the captured scope. Each call to b creates a fresh instance that carries
 * the captured controller, state, threshold, listener and state holder, plus the new continuation.
 * b then stores the progress on that instance and runs its body k at once.
 */
package app.pizza;

import A5.W_2;

import kotlinx.coroutines.CoroutineScope;
import A8.H_2;

import O6.A_2;

import R.V0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SuspendActionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3 {
    /**
     * Written by b on each new instance just before k reads it; it is the only mutable field.
     */
    public float progress;
    public final CoroutineScope scope;
    public final r.u_2 controller;
    public final r.c_2 state;
    public final float threshold;
    public final Function1 onValue;
    public final V0 stateHolder;

    public SuspendActionLambda(CoroutineScope scope, r.u_2 controller, r.c_2 state, float threshold, Function1 onValue, V0 stateHolder, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.scope = scope;
        this.controller = controller;
        this.state = state;
        this.threshold = threshold;
        this.onValue = onValue;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        float value = ((Number) obj2).floatValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        r.u_2 controller = this.controller;
        float threshold = this.threshold;
        V0 stateHolder = this.stateHolder;
        // The new instance keeps this.scope rather than the scope given as the first argument, so
        // the action goes to the scope captured at construction.
        SuspendActionLambda lambda = new SuspendActionLambda(this.scope, controller, this.state, threshold, this.onValue, stateHolder, continuation);
        lambda.progress = value;
        A_2 unit = A_2.a;
        lambda.k(unit);
        // b returns A_2.a rather than the result of k, so callers never see a suspension marker
        // from here.
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W_2.K(obj);
        float progress = this.progress;
        r.u_2 controller = this.controller;
        float threshold = this.threshold;
        Function1 onValue = this.onValue;
        r.c_2 state = this.state;
        V0 stateHolder = this.stateHolder;
        SnapToNearestAction snapToNearestAction = new SnapToNearestAction(controller, state, progress, threshold, onValue, stateHolder, null);
        H_2.A(this.scope, null, null, snapToNearestAction, 3);
        return A_2.a;
    }
}
