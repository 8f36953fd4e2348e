/*
 * Holds 28 service and store references handed over once at construction and exposed as public
 * final fields of a root.DependencyHolder.
 */
package app.root;

import app.module.ModuleService;

import app.locale.LocaleFormatter;

import app.product.ProductRepository;
import app.price.PriceFormatter;
import app.image.ImageLoader;
import app.search.SearchRepository;
import app.coupon.CouponRepository;
import app.viewmodel.ViewModelFactory;
import app.address.AddressRepository;
import app.delivery.DeliveryRepository;
import app.delivery.api.DeliveryDeps;
import app.delivery.api.DeliveryDataSource;
import app.checkout.CartDependencies;
import app.checkout.CheckoutStore;
import app.orders.OrderRepository;
import app.orders.CatalogRepository;
import app.stories.ScreenState;
import app.common.CommonDependencies;
import app.common.CommonSettings;
import app.productinfo.ProductDependencies;
import app.network.TokenRefresher;
import app.main.MainDependencies;
import app.cart.CartStore;
import app.config4.ConfigRefresher;
import app.dispatch.DispatcherFactory;
import app.settings.ReadableSettings;
import app.errors.ErrorHandler;
import app.notifications.NotificationDependencies;

public final class AppDependencies implements root.DependencyHolder {
    public final ModuleService cartRepository;
    public final LocaleFormatter storeRepository;
    public final ProductRepository settingsRepository;
    public final PriceFormatter orderRepository;
    public final ImageLoader imageLoader;
    /**
     * paymentRepository holds the SearchRepository and reviewRepository the CouponRepository, so
     * look fields up by type, not by name.
     */
    public final SearchRepository paymentRepository;
    public final CouponRepository reviewRepository;
    /**
     * dispatcherProvider is the ViewModelFactory, while the ErrorHandler parameter that is also
     * named dispatcherProvider is kept in stringProvider.
     */
    public final ViewModelFactory dispatcherProvider;
    public final AddressRepository addressRepository;
    /**
     * featureFlags holds the DeliveryRepository and deliveryRepository the DeliveryDeps. The
     * DeliveryDataSource is stored separately, in sessionRepository.
     */
    public final DeliveryRepository featureFlags;
    public final DeliveryDeps deliveryRepository;
    public final CartDependencies formatterRepository;
    public final CheckoutStore checkoutStore;
    /**
     * storageService holds the OrderRepository and localeFormatter the ScreenState.
     */
    public final OrderRepository storageService;
    public final ScreenState localeFormatter;
    public final DeliveryDataSource sessionRepository;
    /**
     * tracker, priceFormatter, loggerService and productRepository hold the CommonDependencies,
     * ProductDependencies, TokenRefresher and MainDependencies, in that order.
     */
    public final CommonDependencies tracker;
    public final ProductDependencies priceFormatter;
    public final TokenRefresher loggerService;
    public final MainDependencies productRepository;
    public final CartStore cartStore;
    public final CatalogRepository catalogRepository;
    /**
     * couponRepository holds the ConfigRefresher, promoRepository the DispatcherFactory,
     * searchRepository the ReadableSettings and userRepository the CommonSettings.
     */
    public final ConfigRefresher couponRepository;
    public final DispatcherFactory promoRepository;
    public final ReadableSettings searchRepository;
    public final CommonSettings userRepository;
    public final ErrorHandler stringProvider;
    public final NotificationDependencies notificationService;

    /**
     * Each parameter is stored in the field declared at the same position, so a field's type
     * follows the parameter rather than its own name. For example, cartRepository holds the
     * ModuleService, storeRepository the LocaleFormatter, settingsRepository the ProductRepository
     * and orderRepository the PriceFormatter.
     */
    public AppDependencies(ModuleService moduleService, LocaleFormatter localeFormatter, ProductRepository productRepository, PriceFormatter priceFormatter, ImageLoader imageLoader, SearchRepository searchRepository, CouponRepository couponRepository, ViewModelFactory viewModelFactory, AddressRepository addressRepository, DeliveryRepository deliveryRepository, DeliveryDeps deliveryDeps, CartDependencies cartDependencies, CheckoutStore checkoutStore, OrderRepository orderRepository, ScreenState screenState, DeliveryDataSource deliveryDataSource, CommonDependencies commonDependencies, ProductDependencies productDependencies, TokenRefresher tokenRefresher, MainDependencies mainDependencies, CartStore cartStore, CatalogRepository catalogRepository, ConfigRefresher configRefresher, DispatcherFactory dispatcherFactory, ReadableSettings readableSettings, CommonSettings commonSettings, ErrorHandler dispatcherProvider, NotificationDependencies notificationDependencies) {
        // No argument is checked, so a null passed in stays null in its field.
        this.cartRepository = moduleService;
        this.storeRepository = localeFormatter;
        this.settingsRepository = productRepository;
        this.orderRepository = priceFormatter;
        this.imageLoader = imageLoader;
        this.paymentRepository = searchRepository;
        this.reviewRepository = couponRepository;
        this.dispatcherProvider = viewModelFactory;
        this.addressRepository = addressRepository;
        this.featureFlags = deliveryRepository;
        this.deliveryRepository = deliveryDeps;
        this.formatterRepository = cartDependencies;
        this.checkoutStore = checkoutStore;
        this.storageService = orderRepository;
        this.localeFormatter = screenState;
        this.sessionRepository = deliveryDataSource;
        this.tracker = commonDependencies;
        this.priceFormatter = productDependencies;
        this.loggerService = tokenRefresher;
        this.productRepository = mainDependencies;
        this.cartStore = cartStore;
        this.catalogRepository = catalogRepository;
        this.couponRepository = configRefresher;
        this.promoRepository = dispatcherFactory;
        this.searchRepository = readableSettings;
        this.userRepository = commonSettings;
        this.stringProvider = dispatcherProvider;
        this.notificationService = notificationDependencies;
    }
}
