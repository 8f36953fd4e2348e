/*
 * Immutable holder that passes seven collaborators together into the home screen code; each field
 * is assigned once in the constructor and is public.
 */
package app.home;

import analytics.Analytics;
import app.cart.CartStore;
import clock.Clock;
import data.DataSource;
import app.errors.ErrorHandler;
import app.deeplink.UriOpener;
import app.catalog2.CategoryRepository;

public final class Dependencies {
    public Dependencies(DataSource dataSource, CategoryRepository network,
                        CartStore preferences, Clock clock,
                        ErrorHandler logger, Analytics analytics,
                        UriOpener resources) {
        // The field names follow the parameters, not the types: network holds the
        // CategoryRepository, preferences the CartStore, logger the ErrorHandler and resources the
        // UriOpener.
        this.dataSource = dataSource;
        this.network = network;
        this.preferences = preferences;
        this.clock = clock;
        this.logger = logger;
        this.analytics = analytics;
        this.resources = resources;
    }

    public final DataSource dataSource;
    public final CategoryRepository network;
    public final CartStore preferences;
    public final Clock clock;
    public final ErrorHandler logger;
    public final Analytics analytics;
    public final UriOpener resources;
}
