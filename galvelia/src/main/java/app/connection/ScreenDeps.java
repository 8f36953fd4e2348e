/*
 * Bundles an ImageCache, a CartStore and a CoreServiceConfig into final fields that the
 * constructor sets once; config holds the CartStore and session holds the CoreServiceConfig.
 */
package app.connection;

import app.cart.CartStore;
import app.checkout2.CoreServiceConfig;

public final class ScreenDeps {
    public final app.images.ImageCache repository;
    public final CartStore config;
    public final CoreServiceConfig session;

    public ScreenDeps(app.images.ImageCache imageCache, CartStore cartStore, CoreServiceConfig coreServiceConfig) {
        this.repository = imageCache;
        this.config = cartStore;
        this.session = coreServiceConfig;
    }
}
