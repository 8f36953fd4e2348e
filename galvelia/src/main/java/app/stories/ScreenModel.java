package app.stories;

import app.di.MainDeps;

/**
 * Wraps a MainDeps reference that is fixed after construction.
 */
public final class ScreenModel {
    public final MainDeps source;

    public ScreenModel(MainDeps source) {
        this.source = source;
    }
}
