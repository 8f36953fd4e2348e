package ru.talneno.as.presentation;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import ru.talneno.as.data.repository.OrdersRepository;
import ru.talneno.as.data.repository.PingRepository;
import ru.talneno.as.data.repository.ProductsRepository;
import ru.talneno.as.domain.interactors.cart.GetInfoForDeliveryInteractor;
import ru.talneno.as.domain.interactors.profile.LogoutInteractor;
import ru.talneno.as.domain.usecases.cart.LoadPeriodsUseCase;
import ru.talneno.as.domain.usecases.cart.ReplaceProductInCartUseCase;
import ru.talneno.as.domain.usecases.cities.GetSelectedCityUseCase;
import ru.talneno.as.domain.usecases.cities.SaveSelectedCityUseCase;
import ru.talneno.as.domain.usecases.common.GetSocialLinksUseCase;
import ru.talneno.as.domain.usecases.common.PingHostsUseCase;
import ru.talneno.as.domain.usecases.common.ReportMetricsUseCase;
import ru.talneno.as.domain.usecases.menu.GetLocalMenuForCategoriesUseCase;
import ru.talneno.as.domain.usecases.menu.GetLocalMenuProductsUseCase;
import ru.talneno.as.domain.usecases.more.legalinfo.GetLicenseAgreementUseCase;
import ru.talneno.as.domain.usecases.more.legalinfo.GetPublicOfferUseCase;
import ru.talneno.as.domain.usecases.more.promos.GetPromoUseCase;
import ru.talneno.as.domain.usecases.more.promos.GetPromosUseCase;
import ru.talneno.as.domain.usecases.orders.GetOrderStatusByIdUseCase;
import ru.talneno.as.domain.usecases.orders.OrderPrepareUseCase;
import ru.talneno.as.domain.usecases.orders.ResendCodeUseCase;
import ru.talneno.as.domain.usecases.products.GetMainMenuUseCase;
import ru.talneno.as.domain.usecases.products.GetProductInfoUseCase;
import ru.talneno.as.domain.usecases.profile.GetLocalUserInfoUseCase;
import ru.talneno.as.domain.usecases.profile.GetNotificationsUseCase;
import ru.talneno.as.domain.usecases.profile.GetUserInfoUseCase;
import ru.talneno.as.domain.usecases.profile.LoginOrRegisterUseCase;
import ru.talneno.as.domain.usecases.profile.MarkNotificationsReadUseCase;
import ru.talneno.as.domain.usecases.profile.RegisterLocaleFCMTokenInteractor;
import ru.talneno.as.domain.usecases.profile.RemoveProfileUseCase;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartConfirmViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartProductsViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartPromotionViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartScreenViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.OnlinePaymentViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.OrderStatusViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsDaysViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cart.StopListViewModel;
import ru.talneno.as.presentation.ui.viewmodels.cities.CitiesViewModel;
import ru.talneno.as.presentation.ui.viewmodels.contacts.ContactsViewModel;
import ru.talneno.as.presentation.ui.viewmodels.main.CartMainViewModel;
import ru.talneno.as.presentation.ui.viewmodels.main.MainViewModel;
import ru.talneno.as.presentation.ui.viewmodels.menu.MainMenuViewModel;
import ru.talneno.as.presentation.ui.viewmodels.menu.MenuDetailsViewModel;
import ru.talneno.as.presentation.ui.viewmodels.menu.ProductDetailsViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.MoreViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.conditions.ConditionsHttpViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.favorite.FavoriteViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.legalinfo.LegalDocumentViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.AuthorizedProfileViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.ChangeCardStatusViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.CodeInputViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.LogoutViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.MyFamilyViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.NotificationsViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileDetailsViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.RemoveProfileViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardTermsViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.ChangeStatusCodeViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.AddressViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.DeliveryAddressesViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.transactionhistory.TransactionHistoryViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.promo.PromoViewModel;
import ru.talneno.as.presentation.ui.viewmodels.more.promos.PromosViewModel;

@DaggerGenerated
public final class DaggerSushiApplication_HiltComponents_SingletonC {

  /**
   * This is the view-model-level component. It holds one provider per view model and the factory
   * methods that assemble use cases and repositories from the singleton and activity-retained
   * components it references.
   */
  public static final class ViewModelCImpl extends SushiApplication_HiltComponents.ViewModelC {
    /**
     * This is set during field initialisation, which runs before the constructor body. That is why
     * initialize, though called from the constructor, can already pass viewModelCImpl to every
     * provider.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These provider fields are not final because initialize assigns them after the object exists.
     * Once the constructor returns, all 42 are set.
     */
    public Provider<AddressViewModel> addressViewModelProvider;

    public Provider<AuthorizedProfileViewModel> authorizedProfileViewModelProvider;

    public Provider<BonusCardRegistrationViewModel> bonusCardRegistrationViewModelProvider;

    public Provider<BonusCardTermsViewModel> bonusCardTermsViewModelProvider;

    public Provider<BonusCardViewModel> bonusCardViewModelProvider;

    public Provider<CartCodeConfirmViewModel> cartCodeConfirmViewModelProvider;

    public Provider<CartConfirmViewModel> cartConfirmViewModelProvider;

    public Provider<CartMainViewModel> cartMainViewModelProvider;

    public Provider<CartProductsViewModel> cartProductsViewModelProvider;

    public Provider<CartPromotionViewModel> cartPromotionViewModelProvider;

    public Provider<CartScreenViewModel> cartScreenViewModelProvider;

    public Provider<ChangeCardStatusViewModel> changeCardStatusViewModelProvider;

    public Provider<ChangeStatusCodeViewModel> changeStatusCodeViewModelProvider;

    public Provider<CitiesViewModel> citiesViewModelProvider;

    public Provider<CodeInputViewModel> codeInputViewModelProvider;

    public Provider<ConditionsHttpViewModel> conditionsHttpViewModelProvider;

    public Provider<ContactsViewModel> contactsViewModelProvider;

    public Provider<DeliveryAddressesViewModel> deliveryAddressesViewModelProvider;

    public Provider<FavoriteViewModel> favoriteViewModelProvider;

    public Provider<LegalDocumentViewModel> legalDocumentViewModelProvider;

    public Provider<LogoutViewModel> logoutViewModelProvider;

    public Provider<MainMenuViewModel> mainMenuViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MenuDetailsViewModel> menuDetailsViewModelProvider;

    public Provider<MoreViewModel> moreViewModelProvider;

    public Provider<MyFamilyViewModel> myFamilyViewModelProvider;

    public Provider<NotificationsViewModel> notificationsViewModelProvider;

    public Provider<OnlinePaymentViewModel> onlinePaymentViewModelProvider;

    public Provider<OrderDeliveryTabViewModel> orderDeliveryTabViewModelProvider;

    public Provider<OrderDeliveryViewModel> orderDeliveryViewModelProvider;

    public Provider<OrderStatusViewModel> orderStatusViewModelProvider;

    public Provider<PeriodsDaysViewModel> periodsDaysViewModelProvider;

    public Provider<PeriodsViewModel> periodsViewModelProvider;

    public Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    public Provider<ProfileDetailsViewModel> profileDetailsViewModelProvider;

    public Provider<ProfileNameInputViewModel> profileNameInputViewModelProvider;

    public Provider<ProfilePhoneInputViewModel> profilePhoneInputViewModelProvider;

    public Provider<PromoViewModel> promoViewModelProvider;

    public Provider<PromosViewModel> promosViewModelProvider;

    public Provider<RemoveProfileViewModel> removeProfileViewModelProvider;

    public Provider<StopListViewModel> stopListViewModelProvider;

    public Provider<TransactionHistoryViewModel> transactionHistoryViewModelProvider;

    /**
     * The constructor is private, so only the enclosing class can create this component. It takes
     * its two parent components plus the SavedStateHandle and ViewModelLifecycle for this
     * view-model scope.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Both parent components must be stored before initialize runs, because every provider is
      // handed these fields at the moment it is created. Calling initialize first would pass null
      // for both into all 42 providers.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * This runs once, from the constructor. The unchecked suppression covers the provider
     * assignments: each provider's element type is inferred from the field it is stored in, not
     * checked against the index it is given.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {

      // All 42 providers below are built from the same three components and differ only in the
      // trailing int, so that number alone tells them apart. The indices run from 0 to 41 in the
      // same alphabetical order as the fields. Reusing or swapping a number would give two fields
      // identical arguments, or hand a screen the provider meant for another view model. A new
      // view model takes the next free index, 42.
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authorizedProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bonusCardRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bonusCardTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bonusCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cartCodeConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cartConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cartMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cartProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cartPromotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cartScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.changeCardStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.changeStatusCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.citiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.codeInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.conditionsHttpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.contactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.deliveryAddressesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.legalDocumentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.mainMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.menuDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.myFamilyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.onlinePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.orderDeliveryTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.orderDeliveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.orderStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.periodsDaysViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.periodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.profileDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.profileNameInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.profilePhoneInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.promoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.promosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.removeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.stopListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.transactionHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    }

    /**
     * Every factory method from here down uses new and keeps no reference to what it builds. Two
     * callers therefore never receive the same use case, interactor or repository instance from
     * these methods. State meant to outlive a single call has to sit in the objects reached
     * through singletonCImpl.
     */
    public final LogoutInteractor logoutInteractor() {
      return new LogoutInteractor(profileRepository(), clearLocalProfileDataUseCase());
    }

    public final SaveSelectedCityUseCase saveSelectedCityUseCase() {
      // The preferences and analogies repositories are looked up through the singleton component's
      // providers on every call. The cart, cart remote and cities repositories come from this
      // component's own methods.
      return new SaveSelectedCityUseCase(singletonCImpl.preferencesRepositoryProvider.get(), cartRepository(), cartRemoteRepository(), singletonCImpl.analogiesRepositoryProvider.get(), citiesRepository());
    }

    /**
     * The replace use case receives its own UpdateProductOnCartUseCase together with both cart
     * repositories.
     */
    public final ReplaceProductInCartUseCase replaceProductInCartUseCase() {
      return new ReplaceProductInCartUseCase(cartRepository(), cartRemoteRepository(), updateProductOnCartUseCase());
    }

    public final LoginOrRegisterUseCase loginOrRegisterUseCase() {
      return new LoginOrRegisterUseCase(profileRepository(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final RegisterLocaleFCMTokenInteractor registerLocaleFCMTokenInteractor() {
      return new RegisterLocaleFCMTokenInteractor(singletonCImpl.preferencesRepositoryProvider.get(), registerFCMTokenUseCase());
    }

    public final RemoveProfileUseCase removeProfileUseCase() {
      return new RemoveProfileUseCase(profileRepository());
    }

    public final GetUserInfoUseCase getUserInfoUseCase() {
      return new GetUserInfoUseCase(profileRepository());
    }

    public final GetLocalUserInfoUseCase getLocalUserInfoUseCase() {
      return new GetLocalUserInfoUseCase(profileRepository());
    }

    public final MarkNotificationsReadUseCase markNotificationsReadUseCase() {
      return new MarkNotificationsReadUseCase(profileRepository());
    }

    public final GetNotificationsUseCase getNotificationsUseCase() {
      return new GetNotificationsUseCase(profileRepository());
    }

    public final GetOrderStatusByIdUseCase getOrderStatusByIdUseCase() {
      return new GetOrderStatusByIdUseCase(ordersRepository());
    }

    public final GetInfoForDeliveryInteractor getInfoForDeliveryInteractor() {
      // The delivery-info interactor is assembled from three sources. The cities interactor and
      // profile repository come from this component, and the preferences repository comes from the
      // singleton component.
      return new GetInfoForDeliveryInteractor(citiesInteractor(), profileRepository(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final GetLocalMenuProductsUseCase getLocalMenuProductsUseCase() {
      return new GetLocalMenuProductsUseCase(productsRepository());
    }

    public final GetLocalMenuForCategoriesUseCase getLocalMenuForCategoriesUseCase() {
      return new GetLocalMenuForCategoriesUseCase(productsRepository());
    }

    public final PingHostsUseCase pingHostsUseCase() {
      // Only the PingRepository is built locally here. The host list and the preferences
      // repository are both obtained through singleton-level providers each time this use case is
      // created.
      return new PingHostsUseCase(pingRepository(), singletonCImpl.getMainHostsProvider.get(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final GetProductInfoUseCase getProductInfoUseCase() {
      return new GetProductInfoUseCase(productsRepository());
    }

    /**
     * Each call builds a separate ProductsRepository. GetLocalMenuProductsUseCase,
     * GetLocalMenuForCategoriesUseCase, GetProductInfoUseCase and GetMainMenuUseCase therefore
     * each hold their own instance, and anything a ProductsRepository keeps in its fields is not
     * shared between them. The products API and menu DAO are requested from the singleton
     * component's providers on every call.
     */
    public final ProductsRepository productsRepository() {
      return new ProductsRepository(singletonCImpl.provideProductsApiProvider.get(), singletonCImpl.provideMenuInfoDaoProvider.get());
    }

    /**
     * Each call builds a separate OrdersRepository, so OrderPrepareUseCase,
     * GetOrderStatusByIdUseCase, LoadPeriodsUseCase and ResendCodeUseCase never share one. The
     * orders API and the new orders API are passed in that order, matching the constructor's
     * parameter order.
     */
    public final OrdersRepository ordersRepository() {
      return new OrdersRepository(singletonCImpl.provideOrdersApiProvider.get(), singletonCImpl.provideOrdersNewApiProvider.get());
    }

    public final OrderPrepareUseCase orderPrepareUseCase() {
      return new OrderPrepareUseCase(ordersRepository());
    }

    public final GetMainMenuUseCase getMainMenuUseCase() {
      // Besides the preferences repository, the main menu use case gets its own ProductsRepository
      // and an UpdateFavoriteCashUseCase.
      return new GetMainMenuUseCase(singletonCImpl.preferencesRepositoryProvider.get(), productsRepository(), updateFavoriteCashUseCase());
    }

    public final ReportMetricsUseCase reportMetricsUseCase() {
      return new ReportMetricsUseCase(singletonCImpl.preferencesRepositoryProvider.get(), profileRepository());
    }

    /**
     * A fresh PingRepository is built each time pingHostsUseCase is called.
     */
    public final PingRepository pingRepository() {
      return new PingRepository(singletonCImpl.providePingApiProvider.get());
    }

    public final GetSelectedCityUseCase getSelectedCityUseCase() {
      return new GetSelectedCityUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final LoadPeriodsUseCase loadPeriodsUseCase() {
      return new LoadPeriodsUseCase(ordersRepository(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final ResendCodeUseCase resendCodeUseCase() {
      return new ResendCodeUseCase(ordersRepository());
    }

    public final GetLicenseAgreementUseCase getLicenseAgreementUseCase() {
      return new GetLicenseAgreementUseCase(contentRepository());
    }

    public final GetPublicOfferUseCase getPublicOfferUseCase() {
      return new GetPublicOfferUseCase(contentRepository());
    }

    public final GetPromosUseCase getPromosUseCase() {
      return new GetPromosUseCase(contentRepository());
    }

    public final GetPromoUseCase getPromoUseCase() {
      return new GetPromoUseCase(contentRepository());
    }

    public final GetSocialLinksUseCase getSocialLinksUseCase() {
      return new GetSocialLinksUseCase(citiesRepository());
    }
  }
}
