/*
 * Immutable holder that keeps the MainDeps reference it was given.
 */
package app.stories;

import app.search.MainDeps;

public final class ScreenModel {
    public final MainDeps source;

    public ScreenModel(MainDeps source) {
        this.source = source;
    }
}
