/*
 * Optional draw and node-change callbacks; both default to doing nothing.
 */
package app.layout;

public interface LayoutListener extends AuthStore {
    default void onDraw(long contentOrigin) {
    }

    default void onNodeChanged(LayoutNodeWrapper node) {
    }
}
