package app.ui.sheet;

import app.cart.CartStore;

import app.dispatchers.DispatcherProvider;

/**
 * Pairs the cart store with a dispatcher provider. The formatter field holds the
 * DispatcherProvider.
 */
public final class SheetDependencies {
    public final CartStore repository;
    public final DispatcherProvider formatter;

    public SheetDependencies(CartStore cartStore, DispatcherProvider dispatcherProvider) {
        this.repository = cartStore;
        this.formatter = dispatcherProvider;
    }
}
