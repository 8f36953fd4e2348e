/*
 * Function2 that reruns AppUtilsKt.StoryRow with the list, float, long, callback and Modifier it
 * captured, taking only the Composer from its call arguments. flags has its lowest bit set and
 * goes through updateChangedFlags, while mask is passed on unchanged.
 */
package app.ui4;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.nav.stack.AppUtilsKt;

public final class ScreenLambda implements Function2 {
    public final float alpha;
    public final int flags;
    public final long id;
    public final List items;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int mask;

    public ScreenLambda(List list, float f, long j, Function1 callback, Modifier modifier, int i, int mask) {
        this.items = list;
        this.alpha = f;
        this.id = j;
        this.onAction = callback;
        this.modifier = modifier;
        this.flags = i;
        this.mask = mask;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The getClass() call above only fails if the second argument is null or not a Number; its
        // value is never used.
        AppUtilsKt.StoryRow(this.items, this.alpha, this.id, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
