/*
 * A coroutine body that, when run with a non-null Rect, writes two derived values into Compose
 * state. The first is a size computed by CaptchaUnits.dpSize from the Rect and Density. The second
 * is an offset built from the Rect's left and top, each converted by CaptchaUnits.toDp and packed
 * into one long. The captured Rect, Density and two MutableState objects pass unchanged through
 * create into each new instance. invoke runs that instance's invokeSuspend once without
 * suspending.
 */
package app.captcha;

import A5.W_2;

import kotlinx.coroutines.CoroutineScope;

import O6.A_2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class ContainerSizeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Rect density;
    public final Density densityScale;
    public final MutableState sizeState;
    public final MutableState offsetState;

    public ContainerSizeUpdater(Rect density, Density densityScale, MutableState sizeState, MutableState offsetState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.density = density;
        this.densityScale = densityScale;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ContainerSizeUpdater(this.density, this.densityScale, sizeState, offsetState, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        ContainerSizeUpdater updater = (ContainerSizeUpdater) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = A_2.a;
        updater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W_2.K(result);
        Rect viewport = this.density;
        // With a null Rect neither state is written, so readers keep the previous size and offset.
        if (viewport != null) {
            Density densityScale = this.densityScale;
            Object sizeWrapper = CaptchaUnits.dpSize(densityScale, viewport);
            sizeState.setValue(sizeWrapper);
            // The Rect's left edge is converted here and its top on the next line, giving the
            // horizontal and vertical parts of the offset.
            float widthPx = CaptchaUnits.toDp(densityScale, viewport.getLeft());
            float heightPx = CaptchaUnits.toDp(densityScale, viewport.getTop());
            // Both values packed into one long, the first in the high 32 bits.
            long packed = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            // The mask on the low half stops sign extension of a negative int from overwriting the
            // high half. For example, 10.0 and -2.0 give 0x41200000 in the high 32 bits and
            // 0xC0000000 in the low 32 bits.
            Object pair = CaptchaUnits.dpOffset(packed);
            offsetState.setValue(pair);
        }
        return A_2.a;
    }
}
