package app.stories;

import kotlinx.coroutines.CoroutineScope;

import A8.H_2;

import O6.A_2;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import jaldemex.J_2;

public final class StoriesLaunch implements kotlin.jvm.functions.Function0 {
    public final int startIndex;
    public final List items;
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onDone;
    public final PagerState holder;

    public StoriesLaunch(
            int startIndex,
            List items,
            CoroutineScope scope,
            kotlin.jvm.functions.Function0 onDone,
            PagerState holder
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

        // When startIndex is at or past the last index, no loader starts and onDone runs right away; a
        // smaller index, negative included, scrolls the pager to the next page (DelayedIncrement).
        if (startIndex < size) {
            DelayedIncrement loader =
                    new DelayedIncrement(holder, startIndex);
            H_2.A(scope, null, null, loader, 3);
        } else {
            onDone.invoke();
        }

        return A_2.a;
    }
}
