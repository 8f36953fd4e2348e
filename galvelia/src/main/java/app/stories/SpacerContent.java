/*
 * Composable callback that draws a sized spacer. On invoke it casts its first argument to a
 * Composer and ignores the second. It then calls StoryScreens.spacer when kind is 0, or a_2.m for
 * any other kind, passing the stored size, modifier and changed value. The stored fields are
 * final, so every invocation reuses the same arguments.
 */
package app.stories;

import O6.A_2;

import app.screens.StoryScreens;

public final class SpacerContent implements kotlin.jvm.functions.Function2 {
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public final int kind;

    public SpacerContent(float size, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;

        // Only 0 selects StoryScreens.spacer; values such as 1, 5 or -1 all take the default
        // branch.
        switch (kind) {
            case 0 -> {
                // OR with 1 sets the lowest bit before R.b_2.C sees it: a stored 4 is passed as 5,
                // and a stored 5 stays 5.
                int i = R.b_2.C(this.changed | 1);
                StoryScreens.spacer(
                        size,
                        modifier,
                        composer,
                        i
                );
            }
            default -> {
                int i = R.b_2.C(this.changed | 1);
                android.support.v4.media.session.a_2.m(
                        size,
                        modifier,
                        composer,
                        i
                );
            }
        }

        // Returns A_2.a whichever branch ran.
        return A_2.a;
    }
}
