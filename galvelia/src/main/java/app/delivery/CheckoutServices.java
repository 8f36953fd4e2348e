/*
 * Bundles a CartStore, an ErrorHandler and a CoreServiceConfig for checkout code. Field names
 * differ from the types: priceFormatter holds the ErrorHandler.
 */
package app.delivery;

import app.cart.CartStore;
import app.checkout2.CoreServiceConfig;
import app.errors.ErrorHandler;

public final class CheckoutServices {
    public final CartStore checkoutApi;
    public final ErrorHandler priceFormatter;
    public final CoreServiceConfig resources;

    public CheckoutServices(CartStore cartStore, ErrorHandler dispatcherProvider, CoreServiceConfig coreServiceConfig) {
        this.checkoutApi = cartStore;
        this.priceFormatter = dispatcherProvider;
        this.resources = coreServiceConfig;
    }
}
