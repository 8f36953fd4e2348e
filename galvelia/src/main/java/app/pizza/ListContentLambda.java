package app.pizza;

import O6.A_2;

import app.model.Item;
import app.ui.AppUiHelpers;

import d7.a_2;
import d7.k_2;
import d7.n_2;

import java.util.List;

/**
 * Holds every PizzaOptionsSection argument so the section can be drawn again with the same inputs.
 */
public final class ListContentLambda implements n_2 {
    public final a_2 onCancel;
    public final k_2 onSelect;
    public final k_2 onChange;
    public final k_2 onFocus;
    public final k_2 onDrag;
    public final List items;
    public final Object entries;
    public final Item alignment;
    public final int selectedIndex;
    public final int maxLines;
    public final boolean enabled;
    public final d0.p_2 modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ListContentLambda(a_2 onCancel, k_2 onSelect, k_2 onChange, k_2 onFocus, k_2 onDrag, List items, List entries, Item alignment, int selectedIndex, int maxLines, boolean enabled, d0.p_2 modifier, int changedFlags, int changedFlags2, int defaultFlags) {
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
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 1 set. With both words at 6, the first becomes 7 and
        // changedFlags2 stays 6.
        int changed = R.b_2.C(this.changedFlags | 1);
        int changed2 = R.b_2.C(this.changedFlags2);
        // entries is typed Object but the constructor only takes a List, so the cast back to List
        // holds.
        Object entries = this.entries;
        d0.p_2 modifier = this.modifier;
        int defaults = this.defaultFlags;
        AppUiHelpers.PizzaOptionsSection(this.onCancel, this.onSelect, this.onChange, this.onFocus, this.onDrag, this.items, (List) entries, this.alignment, this.selectedIndex, this.maxLines, this.enabled, modifier, composer, changed, changed2, defaults);
        return A_2.a;
    }
}
