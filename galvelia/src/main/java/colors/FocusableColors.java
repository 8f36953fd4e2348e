package colors;

/**
 * Colours of a focusable element (a text field, a code cell) in one colour set: its container,
 * its content, its border (focused / unfocused) and its cursor. Built by EnabledColors and
 * DisabledColors in this order.
 */
public final class FocusableColors {
    public final long container;
    public final long content;
    public final FocusableElementColor border;
    public final long cursor;

    public FocusableColors(long container, long content, FocusableElementColor border, long cursor) {
        this.container = container;
        this.content = content;
        this.border = border;
        this.cursor = cursor;
    }

    // The decompiled screens read these by letter, in constructor order.
    public long getA() {
        return this.container;
    }

    public long getB() {
        return this.content;
    }

    public FocusableElementColor getC() {
        return this.border;
    }

    public long getD() {
        return this.cursor;
    }
}
