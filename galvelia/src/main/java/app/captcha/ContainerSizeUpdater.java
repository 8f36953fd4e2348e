package app.captcha;

import A5.W_2;

import kotlinx.coroutines.CoroutineScope;

import O6.A_2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import Y0.h_2;

import kotlin.jvm.functions.Function2;

/**
 * Copies the viewport's size and its a and b values, converted through densityScale, into two
 * state holders. It returns without suspending and does nothing when density is null.
 */
public final class ContainerSizeUpdater extends SuspendLambda implements Function2 {
    public final j0.d_2 density;
    public final Y0.c_2 densityScale;
    public final MutableState sizeState;
    public final MutableState offsetState;

    public ContainerSizeUpdater(j0.d_2 density, Y0.c_2 densityScale, MutableState sizeState, MutableState offsetState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.density = density;
        this.densityScale = densityScale;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation completion, Object value) {
        // Every run gets a fresh instance that shares the captured state and is bound to the new
        // completion.
        return new ContainerSizeUpdater(this.density, this.densityScale, sizeState, offsetState, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        ContainerSizeUpdater updater = (ContainerSizeUpdater) e((kotlin.coroutines.Continuation) continuation, scope);
        A_2 unitValue = A_2.a;
        // The body runs synchronously, and Unit is always the result.
        updater.k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W_2.K(result);
        j0.d_2 viewport = this.density;
        if (viewport != null) {
            long size = viewport.c();
            Y0.c_2 densityScale = this.densityScale;
            long sizePx = densityScale.k(size);
            h_2 sizeWrapper = new h_2(sizePx);
            sizeState.setValue(sizeWrapper);
            float widthPx = densityScale.K(viewport.a);
            // The mask stops a negative heightPx from sign-extending over widthPx's bits. For
            // example, 1.0f and 2.0f pack to 0x3F80000040000000.
            float heightPx = densityScale.K(viewport.b);
            // Both values packed into one long, the first in the high 32 bits.
            long packed = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            Y0.g pair = new Y0.g(packed);
            offsetState.setValue(pair);
        }
        return A_2.a;
    }
}
