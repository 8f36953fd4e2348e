/*
 * Acts as a story page's pointer-input handler. Each call passes the given PointerInputScope and a
 * fresh StoryGestureHandler, built from the seven captured values, to M0_2.c. It then returns
 * either the suspension marker or A_2.a. The isPressed and config states are handed over by
 * reference, so the handler and any other holder of those states share the same objects.
 */
package app.stories;

import O6.A_2;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;


import u.M0_2;

public final class StoryPointerInput implements PointerInputEventHandler {
    /**
     * threshold goes to the gesture handler as its first argument; this class never compares
     * anything against it.
     */
    public final float threshold;
    public final kotlin.jvm.functions.Function0 onPrevious;
    public final kotlin.jvm.functions.Function0 onNext;
    public final StoriesEntry story;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final MutableState isPressed;
    public final MutableIntState config;

    public StoryPointerInput(
            float threshold,
            kotlin.jvm.functions.Function0 onPrevious,
            kotlin.jvm.functions.Function0 onNext,
            StoriesEntry story,
            kotlin.jvm.functions.Function0 onDismiss,
            MutableState isPressed,
            MutableIntState config
    ) {
        this.threshold = threshold;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.story = story;
        this.onDismiss = onDismiss;
        this.isPressed = isPressed;
        this.config = config;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        // Fields are copied into a new StoryGestureHandler on every call, so the handler sees the
        // values held at that moment.
        MutableIntState cfg = this.config;
        float limit = threshold;
        kotlin.jvm.functions.Function0 prev = onPrevious;
        kotlin.jvm.functions.Function0 next = this.onNext;
        StoriesEntry data = this.story;
        kotlin.jvm.functions.Function0 dismiss = this.onDismiss;
        MutableState pressed = this.isPressed;

        // Keep the captured values in exactly this order. Three of them are Function0 values of
        // the same type, so the compiler cannot catch a swap of prev, next or dismiss. The
        // trailing null fills the handler's last constructor parameter.
        Object o = M0_2.c(
                pointerScope,
                new StoryGestureHandler(
                        limit,
                        prev,
                        next,
                        data,
                        dismiss,
                        pressed,
                        cfg,
                        null
                ),
                continuation
        );

        // A suspended result goes back unchanged so the caller can resume later; any other result
        // is reported as A_2.a.
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }

        return A_2.a;
    }
}
