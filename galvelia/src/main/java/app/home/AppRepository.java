/*
 * Bundles settings, the navigator client, store, router, the home Dependencies and an Analytics
 * scope into one immutable Repository, so callers receive them together.
 */
package app.home;

import analytics.Analytics;
import app.player.NavigatorDep;
import repository.Repository;
import routing.Router;
import settings.Settings;
import storage.Store;

public final class AppRepository implements Repository {
    /**
     * Arguments are stored without checks, so a null passed here stays null in the public field.
     */
    public AppRepository(Settings settings, NavigatorDep client, Store store, Router router, Dependencies deps, Analytics scope) {
        this.settings = settings;
        this.client = client;
        this.store = store;
        this.router = router;
        this.deps = deps;
        this.scope = scope;
    }

    public final Settings settings;
    public final NavigatorDep client;
    public final Store store;
    public final Router router;
    public final Dependencies deps;
    public final Analytics scope;
}
