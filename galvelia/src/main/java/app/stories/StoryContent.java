package app.stories;

import app.model.StoryData;

import O6.A_2;

import app.screens.StoryScreens;

/**
 * Captures every argument of StoryScreens.render so the same call can be replayed later with
 * identical values.
 */
public final class StoryContent implements d7.n_2 {
    public final StoryData story;
    public final boolean isVisible;
    public final d7.a_2 onPrevious;
    public final d7.a_2 onNext;
    public final d7.a_2 onClose;
    public final long duration;
    public final d0.p_2 modifier;
    public final int changed;

    public StoryContent(
            StoryData story,
            boolean isVisible,
            d7.a_2 onPrevious,
            d7.a_2 onNext,
            d7.a_2 onClose,
            long duration,
            d0.p_2 modifier,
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
        R.p_2 composer = (R.p_2) composerRaw;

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
