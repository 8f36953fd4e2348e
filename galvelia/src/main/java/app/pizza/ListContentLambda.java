/*
 * Holds every argument of one AppUiHelpers.PizzaOptionsSection call, so that call can be replayed
 * later given only a Composer and an Integer. Each invoke passes the stored callbacks, lists,
 * alignment, selection, line limit, enabled flag and modifier through unchanged. It also passes
 * flag values derived from the stored ones.
 */
package app.pizza;

import O6.A_2;

import app.side.Item;
import app.ui.AppUiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContentLambda implements Function2 {
    public final Function0 onCancel;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onFocus;
    public final Function1 onDrag;
    public final List items;
    /**
     * Typed Object but set only from the List constructor parameter, so the cast back to List in
     * invoke always succeeds.
     */
    public final Object entries;
    public final Item alignment;
    public final int selectedIndex;
    public final int maxLines;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ListContentLambda(Function0 onCancel, Function1 onSelect, Function1 onChange, Function1 onFocus, Function1 onDrag, List items, List entries, Item alignment, int selectedIndex, int maxLines, boolean enabled, androidx.compose.ui.Modifier modifier, int changedFlags, int changedFlags2, int defaultFlags) {
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.onDrag = onDrag;
        this.items = items;
        this.entries = entries;
        this.alignment = alignment;
        this.selectedIndex = selectedIndex;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on in the first flags before R.b_2.C, while the second flags
        // pass unchanged. For example, a stored 4 goes in as 5.
        int changed = R.b_2.C(this.changedFlags | 1);
        int changed2 = R.b_2.C(this.changedFlags2);
        Object entries = this.entries;
        androidx.compose.ui.Modifier modifier = this.modifier;
        int defaults = this.defaultFlags;
        AppUiHelpers.PizzaOptionsSection(this.onCancel, this.onSelect, this.onChange, this.onFocus, this.onDrag, this.items, (List) entries, this.alignment, this.selectedIndex, this.maxLines, this.enabled, modifier, composer, changed, changed2, defaults);
        return A_2.a;
    }
}
