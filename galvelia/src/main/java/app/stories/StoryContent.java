/*
 * Stores one set of render arguments: an entry, a visibility flag, three callbacks, a duration and
 * a modifier. Each invocation runs StoryScreens.render with them, passing the composer it
 * receives, and returns A_2.a.
 */
package app.stories;

import O6.A_2;

import app.screens.StoryScreens;

/**
 * Captures every argument of StoryScreens.render so the same call can be replayed later with
 * identical values.
 */
public final class StoryContent implements kotlin.jvm.functions.Function2 {
    public final StoriesEntry story;
    public final boolean isVisible;
    public final kotlin.jvm.functions.Function0 onPrevious;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * The duration is passed on as the same long value; no unit conversion happens here.
     */
    public final long duration;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Only this captured flag word reaches render, with bit 0 added first. For example, 6 becomes
     * 7 before R.b_2.C.
     */
    public final int changed;

    public StoryContent(
            StoriesEntry story,
            boolean isVisible,
            kotlin.jvm.functions.Function0 onPrevious,
            kotlin.jvm.functions.Function0 onNext,
            kotlin.jvm.functions.Function0 onClose,
            long duration,
            androidx.compose.ui.Modifier modifier,
            int changed
    ) {
        this.story = story;
        this.isVisible = isVisible;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onClose = onClose;
        this.duration = duration;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;

        // Bit 0 is set on the captured flags before R.b_2.C; the flagsRaw of this invocation is
        // never read.
        int i = R.b_2.C(this.changed | 1);

        StoryScreens.render(
                story,
                isVisible,
                onPrevious,
                onNext,
                onClose,
                duration,
                modifier,
                composer,
                i
        );

        return A_2.a;
    }
}
