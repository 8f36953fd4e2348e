/*
 * Bundles a cart store and an error handler, kept in fields named repository and formatter
 * respectively.
 */
package app.ui.sheet;

import app.cart.CartStore;

import app.errors.ErrorHandler;

public final class SheetDependencies {
    public final CartStore repository;
    public final ErrorHandler formatter;

    public SheetDependencies(CartStore cartStore, ErrorHandler dispatcherProvider) {
        this.repository = cartStore;
        this.formatter = dispatcherProvider;
    }
}
