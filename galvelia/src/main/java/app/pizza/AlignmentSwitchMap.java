/*
 * Builds an int table once, when the class loads, with one slot for each Item constant.
 */
package app.pizza;

import app.side.Item;

/* Lookup table that maps Item constants to switch branch numbers. */
public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$app$model$Item;

    static {
        int[] map = new int[Item.values().length];
        // Slot 0 gets 1 and slot 1 gets 2. Slots past index 1 stay 0, and a NoSuchFieldError
        // leaves its slot at 0.
        try {
            Item left = Item.LEFT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Item left = Item.LEFT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$Item = map;
    }
}
