package app.stories;

import O6.A_2;

import R.Y_2;

import R.d0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.model.StoryData;

import u.M0_2;

public final class StoryPointerInput implements PointerInputEventHandler {
    public final float threshold;
    public final d7.a_2 onPrevious;
    public final d7.a_2 onNext;
    public final StoryData story;
    public final d7.a_2 onDismiss;
    public final Y_2 isPressed;
    public final d0_2 config;

    public StoryPointerInput(
            float threshold,
            d7.a_2 onPrevious,
            d7.a_2 onNext,
            StoryData story,
            d7.a_2 onDismiss,
            Y_2 isPressed,
            d0_2 config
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
    public final Object invoke(v0.t_2 pointerScope, S6.c_2 continuation) {
        // Fields are copied into a new StoryGestureHandler on every call, so the handler sees the
        // values held at that moment.
        d0_2 cfg = this.config;
        float limit = threshold;
        d7.a_2 prev = onPrevious;
        d7.a_2 next = this.onNext;
        StoryData data = this.story;
        d7.a_2 dismiss = this.onDismiss;
        Y_2 pressed = this.isPressed;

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
        if (o == T6.a_2.COROUTINE_SUSPENDED) {
            return o;
        }

        return A_2.a;
    }
}
