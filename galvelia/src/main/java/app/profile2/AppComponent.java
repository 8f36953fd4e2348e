/*
 * Groups the collaborators a view model factory needs into one object whose public final fields
 * hand them out; construction is the only step, and every later read sees the same references for
 * the object's lifetime.
 */
package app.profile2;

import app.articles.ImageDecoder;
import app.components.AnalyticsTracker;
import app.deactivation.ProductDepsE;
import app.deeplink.UriOpener;
import app.franchise.CacheEvictor;
import app.notifications.ui.LoggingSink;
import app.profile.ProductDepsB;
import app.ui.content.PermissionChecker;
import app.ui3.ExternalIntentHandler;
import loyalty.NotificationHelper;
import ui.component.FileCache;
import app.preferences.PreferenceStore;
import app.downloads.DownloadManager;
import app.deeplinks.DeepLinkRouter;
import inventory.ProductDepsM;
import brands.ProductDepsN;
import catalog.ProductDepsP;
import offers.ProductDepsQ;
import app.search.SearchRepository;

/**
 * Holds nineteen collaborators that are fixed at construction. Go by each field's declared type
 * rather than its name; for example, navigationLib holds a CacheEvictor.
 */
public final class AppComponent implements app.viewmodel.ViewModelFactory {
    public final CacheEvictor navigationLib;
    public final ProductDepsB profileService;
    public final PreferenceStore ordersService;
    /**
     * Holds the FileCache, the fourth constructor argument.
     */
    public final FileCache paymentService;
    public final ProductDepsE cartService;
    public final DownloadManager addressService;
    public final PermissionChecker checkoutService;
    public final NotificationHelper notifyService;
    /**
     * Holds the AnalyticsTracker passed ninth.
     */
    public final AnalyticsTracker loginService;
    public final LoggingSink settingsService;
    public final ExternalIntentHandler emailService;
    public final DeepLinkRouter logoutService;
    public final ProductDepsM deactivationService;
    public final ProductDepsN legalService;
    /**
     * Holds the ImageDecoder; the AnalyticsTracker is kept in loginService instead.
     */
    public final ImageDecoder analyticsService;
    public final ProductDepsP storageService;
    public final ProductDepsQ networkService;
    /**
     * Holds the UriOpener, the eighteenth constructor argument.
     */
    public final UriOpener clockService;
    /**
     * Holds the SearchRepository that arrives as the parameter named mainDeps_b.
     */
    public final SearchRepository dispatcher;

    /**
     * Every parameter has a distinct type, so a reordered call fails to compile instead of wiring
     * the wrong object. No argument is checked for null, and each field is assigned exactly once.
     */
    public AppComponent(CacheEvictor cacheEvictor, ProductDepsB productDepsB, PreferenceStore preferenceStore, FileCache fileCache, ProductDepsE productDepsE, DownloadManager downloadManager, PermissionChecker permissionChecker, NotificationHelper notificationHelper, AnalyticsTracker analyticsTracker, LoggingSink loggingSink, ExternalIntentHandler externalIntentHandler, DeepLinkRouter deepLinkRouter, ProductDepsM productDepsM, ProductDepsN productDepsN, ImageDecoder imageDecoder, ProductDepsP productDepsP, ProductDepsQ productDepsQ, UriOpener uriOpener, SearchRepository mainDeps_b) {
        // Assignments follow parameter order one to one and do not depend on each other, so their
        // order changes nothing; because the fields are final, any thread that gets the object
        // after the constructor returns sees all of them set.
        this.navigationLib = cacheEvictor;
        this.profileService = productDepsB;
        this.ordersService = preferenceStore;
        this.paymentService = fileCache;
        this.cartService = productDepsE;
        this.addressService = downloadManager;
        this.checkoutService = permissionChecker;
        this.notifyService = notificationHelper;
        this.loginService = analyticsTracker;
        this.settingsService = loggingSink;
        this.emailService = externalIntentHandler;
        this.logoutService = deepLinkRouter;
        this.deactivationService = productDepsM;
        this.legalService = productDepsN;
        this.analyticsService = imageDecoder;
        this.storageService = productDepsP;
        this.networkService = productDepsQ;
        this.clockService = uriOpener;
        // Last store; after it, all nineteen fields are set and none can be reassigned.
        this.dispatcher = mainDeps_b;
    }
}
