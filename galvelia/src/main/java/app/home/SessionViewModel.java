/*
 * Home-screen state holder that keeps its data collaborators and exposes a HomeState through a
 * read-only StateFlow. On construction it hands three coroutine objects to A8.H_2.A together with
 * the inherited scope. Each cart action creates one more coroutine object in the same way. The
 * Analytics argument is used only to decide whether the first-launch callback runs.
 */
package app.home;

import A8.S_2;

import kotlinx.coroutines.flow.StateFlow;
import D8.Y_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.scope.LifecycleComponent;
import data.DataSource;
import app.catalog2.CategoryRepository;
import app.cart.CartStore;
import clock.Clock;
import app.errors.ErrorHandler;
import analytics.Analytics;
import app.deeplink.UriOpener;
import app.components.AnalyticsTracker;
import trackerconfig.TrackerConfig;

public final class SessionViewModel extends LifecycleComponent {
    public final DataSource dataSource;
    public final CategoryRepository network;
    public final CartStore preferences;
    public final Clock clock;
    public final ErrorHandler logger;
    /**
     * This field holds the UriOpener passed as resources, not the Analytics argument.
     */
    public final UriOpener analytics;
    public final kotlin.jvm.functions.Function0 handler;
    public final MutableStateFlow<HomeState> state;
    public final StateFlow stateFlow;

    public SessionViewModel(DataSource dataSource, CategoryRepository network,
                            CartStore preferences, Clock clock,
                            ErrorHandler logger, Analytics analytics,
                            UriOpener resources,
                            kotlin.jvm.functions.Function0 onFirstLaunchStub, kotlin.jvm.functions.Function0 handler) {
        this.dataSource = dataSource;
        this.network = network;
        this.preferences = preferences;
        this.clock = clock;
        this.logger = logger;
        this.analytics = resources;
        this.handler = handler;

        kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
        // The starting state has two empty lists, nulls and false flags; state is set before any
        // coroutine object receives this.
        MutableStateFlow backing = Y_2.c(new HomeState(empty, empty, null, false, null, false, null));
        this.state = backing;
        // stateFlow wraps the same backing flow, so it reflects every write made to state.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(backing);

        A8.H_2.A(scope, null, null, new HomeLoadContinuation(this, null, null), 3);

        kotlinx.coroutines.CoroutineDispatcher dispatcher = S_2.a;
        // Only this call passes the dispatcher S_2.a; the other calls pass null in that slot.
        A8.H_2.A(scope, dispatcher, null, new LoadTabsCoroutine(this, false, null), 2);

        A8.H_2.A(scope, null, null, new RefreshStateCoroutine(this, null), 3);

        TrackerConfig config = ((AnalyticsTracker) analytics).config;
        // The cast assumes analytics is an AnalyticsTracker and throws otherwise; a null config
        // counts as disabled, so the stub is skipped.
        if (config != null ? config.enabled : false) {
            onFirstLaunchStub.invoke();
        }
    }

    /** Adds one of the product to the cart. */
    public final void onAddToCartClick(app.model.menu.Product product) {
        A8.H_2.A(scope, null, null, new AddToCartCoroutine(this, product, null), 3);
    }

    /** Sets how many of the product the cart holds (its first line). */
    public final void onQuantityChange(app.model.menu.Product product, int quantity) {
        // product must not be null, since its uuid is read at once; the quantity is passed as
        // given.
        A8.H_2.A(scope, null, null, new FindAddressCoroutine(this, quantity, product.getUuid(), null), 3);
    }
}
