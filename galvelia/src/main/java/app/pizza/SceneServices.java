/*
 * Groups four collaborators into one value that SceneDependencies wraps: a ProductSource, an
 * ErrorHandler, a CardDepsF and a CoreServiceConfig. It only holds them in final fields.
 */
package app.pizza;

import app.checkout2.CoreServiceConfig;
import app.catalog.ProductSource;
import app.errors.ErrorHandler;

import card.CardDepsF;

public final class SceneServices {
    public final ProductSource repository;
    public final ErrorHandler events;
    public final CardDepsF navigator;
    public final CoreServiceConfig analytics;

    public SceneServices(ProductSource repository, ErrorHandler events, CardDepsF navigator, CoreServiceConfig analytics) {
        this.repository = repository;
        this.events = events;
        this.navigator = navigator;
        this.analytics = analytics;
    }
}
