package app.connection;

import app.cart.CartStore;
import app.checkout2.CoreServiceConfig;

public final class ScreenDeps {
    public final yc.ImageCache repository;
    public final CartStore config;
    public final CoreServiceConfig session;

    /**
     * Stores the three references as given, with no null checks, and the fields never change
     * afterwards.
     */
    public ScreenDeps(yc.ImageCache imageCache, CartStore cartStore, CoreServiceConfig coreServiceConfig) {
        this.repository = imageCache;
        this.config = cartStore;
        this.session = coreServiceConfig;
    }
}
