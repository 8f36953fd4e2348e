/*
 * Immutable wrapper that keeps one ScreenModel reference, set at construction.
 */
package app.stories;

public final class ScreenState {
    public final ScreenModel state;

    public ScreenState(ScreenModel state) {
        this.state = state;
    }
}
