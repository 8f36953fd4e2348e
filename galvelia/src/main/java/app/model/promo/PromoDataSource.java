/*
 * Stores a CartStore and an ErrorHandler for later use; the constructor does nothing beyond
 * assigning them.
 */
package app.model.promo;

import app.cart.CartStore;

import app.errors.ErrorHandler;

public final class PromoDataSource {
    public final ErrorHandler mapper;
    public final CartStore service;

    public PromoDataSource(CartStore cartStore, ErrorHandler dispatcherProvider) {
        this.service = cartStore;
        this.mapper = dispatcherProvider;
    }
}
