package i0;

import androidx.compose.ui.focus.FocusManager;

/**
 * Facade for Compose UI's minified focus owner i0.i (a FocusManager): a(owner) clears its focus.
 */
public final class i {
    public final FocusManager manager;

    public i(FocusManager manager) {
        this.manager = manager;
    }

    public static void a(i owner) {
        owner.manager.clearFocus(false);
    }
}
