package app.stories;

import kotlinx.coroutines.CoroutineScope;

import A8.H_2;

import O6.A_2;

import java.util.List;

import jaldemex.J_2;

public final class StoriesLaunch implements kotlin.jvm.functions.Function0 {
    public final int startIndex;
    public final List items;
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onDone;
    public final D.d_2 holder;

    public StoriesLaunch(
            int startIndex,
            List items,
            CoroutineScope scope,
            kotlin.jvm.functions.Function0 onDone,
            D.d_2 holder
    ) {
        this.startIndex = startIndex;
        this.items = items;
        this.scope = scope;
        this.onDone = onDone;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int size = J_2.S(items);

        // When startIndex is at or past size, no loader starts and onDone runs right away; a
        // smaller index, negative included, starts a StoryLoadCoroutine.
        if (startIndex < size) {
            StoryLoadCoroutine loader =
                    new StoryLoadCoroutine(holder, startIndex, null);
            H_2.A(scope, null, null, loader, 3);
        } else {
            onDone.invoke();
        }

        return A_2.a;
    }
}
