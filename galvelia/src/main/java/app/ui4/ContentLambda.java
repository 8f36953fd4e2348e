/*
 * Function2 in the shape Compose uses for restart lambdas. Given a Composer and an int, it calls
 * UiHelpers.ChipList with the captured list, CategoryTab and callback. Both classId branches do
 * identical work, so the id does not affect the result.
 */
package app.ui4;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.catalog.CategoryTab;
import app.ui.compose.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int classId;
    public final List items;
    public final Function1 onAction;
    public final CategoryTab state;
    public final int changed;

    public ContentLambda(List list, CategoryTab categoryTab, Function1 callback, int i, int i2) {
        this.classId = i2;
        this.items = list;
        this.state = categoryTab;
        this.onAction = callback;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument is only unboxed, which throws if it is null or not a Number;
                // ChipList's flags come from the captured changed value instead. The lowest bit is
                // set first, so 6 becomes 7, before updateChangedFlags adjusts the value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.ChipList(this.items, this.state, this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.ChipList(this.items, this.state, this.onAction, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
