/*
 * Function0 whose result depends on kind. Kind 0 gives the list size, kinds 1 and 2 both give g()
 * of the first element cast to y_2, and any other kind returns the list itself.
 */
package app.stories;

import java.util.List;

import jaldemex.y_2;

public final class StoryItemsCallback implements kotlin.jvm.functions.Function0 {
    public final List items;

    public final int kind;

    public StoryItemsCallback(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return items.size();
            }
            case 1 -> {
                // For an empty list, get(0) throws IndexOutOfBoundsException, and a first element
                // that is not a y_2 makes the cast throw ClassCastException.
                return ((y_2) items.get(0)).g();
            }
            case 2 -> {
                return ((y_2) items.get(0)).g();
            }
            default -> {
                return items;
            }
        }
    }
}
