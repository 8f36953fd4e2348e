package J;

import android.view.inputmethod.InputMethodManager;

/**
 * Facade for Compose's minified text-input session J.q_2: b = the view it edits, e() = the input
 * method manager it talks to (stylus handwriting starts through it).
 */
public final class q_2 {
    public final Object b;
    private final InputMethodManager manager;

    public q_2(Object view, InputMethodManager manager) {
        this.b = view;
        this.manager = manager;
    }

    public InputMethodManager e() {
        return manager;
    }
}
