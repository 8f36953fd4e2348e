/*
 * Packs one StoryScreens.storyPage call into a two-argument function that the composer can run
 * again later. The composer comes in as the first argument, and the second argument is ignored.
 */
package app.stories;

import O6.A_2;

import app.screens.StoryScreens;

/**
 * Replays StoryScreens.storyPage with the captured state, index, callback and modifier.
 */
public final class StoriesContent implements kotlin.jvm.functions.Function2 {
    public final StoriesState state;
    public final int index;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * changed and changed2 are the two flag words of the call being replayed. invoke builds the
     * flags it passes from these two fields, not from its own second argument.
     */
    public final int changed;
    public final int changed2;

    public StoriesContent(
            StoriesState state,
            int index,
            kotlin.jvm.functions.Function0 onFinish,
            androidx.compose.ui.Modifier modifier,
            int changed,
            int changed2
    ) {
        this.state = state;
        this.index = index;
        this.onFinish = onFinish;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;

        // Only the first flags word gets bit 0 set; changed2 is passed through unchanged.
        int i = R.b_2.C(this.changed | 1);
        int j = changed2;

        // Arguments go through in the order storyPage declares them, with the composer and the two
        // flag words last.
        StoryScreens.storyPage(
                state,
                index,
                onFinish,
                modifier,
                composer,
                i,
                j
        );

        return A_2.a;
    }
}
