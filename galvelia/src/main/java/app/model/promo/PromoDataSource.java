package app.model.promo;

import app.cart.CartStore;

import mapping.DispatcherProvider;

/**
 * Pairs the cart store with the dispatcher provider used for promo data.
 */
public final class PromoDataSource {
    public final DispatcherProvider mapper;
    public final CartStore service;

    public PromoDataSource(CartStore cartStore, DispatcherProvider dispatcherProvider) {
        this.service = cartStore;
        this.mapper = dispatcherProvider;
    }
}
