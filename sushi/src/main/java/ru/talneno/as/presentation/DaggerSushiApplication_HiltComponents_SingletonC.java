/*
 * Wires the app's objects into nested components. The singleton holds the scoped network, database
 * and preference objects, and one retained component holds an activity-retained lifecycle.
 * Activity, fragment and view components mostly pass their parents down, view-model components
 * build each view model, and service components fill the push services' fields. Each builder takes
 * one or two required arguments, checks them, and creates its component with references to all its
 * parents. A view model request runs through a SwitchingProvider id to factory methods that build
 * fresh use cases and repositories, which pull shared objects from the singleton's DoubleCheck
 * providers.
 */
package ru.talneno.as.presentation;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import coil.ImageLoader;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import ru.talneno.as.data.hosts.MainHosts;
import ru.talneno.as.data.local.Database;
import ru.talneno.as.data.local.dao.CartDao;
import ru.talneno.as.data.local.dao.MenuDao;
import ru.talneno.as.data.local.dao.ProfileDao;
import ru.talneno.as.data.local.dao.SocLinksDao;
import ru.talneno.as.data.remote.api.CartApi;
import ru.talneno.as.data.remote.api.CitiesApi;
import ru.talneno.as.data.remote.api.ContentApi;
import ru.talneno.as.data.remote.api.FavoritesApi;
import ru.talneno.as.data.remote.api.OrdersApi;
import ru.talneno.as.data.remote.api.OrdersNewApi;
import ru.talneno.as.data.remote.api.PingApi;
import ru.talneno.as.data.remote.api.ProductsApi;
import ru.talneno.as.data.remote.api.ProfileApi;
import ru.talneno.as.data.remote.api.SearchAddressesApi;
import ru.talneno.as.data.repository.AnalogiesRepository;
import ru.talneno.as.data.repository.CartRemoteRepository;
import ru.talneno.as.data.repository.CartRepository;
import ru.talneno.as.data.repository.CitiesRepository;
import ru.talneno.as.data.repository.ContentRepository;
import ru.talneno.as.data.repository.FavoritesRepository;
import ru.talneno.as.data.repository.OrdersRepository;
import ru.talneno.as.data.repository.PingRepository;
import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.data.repository.ProductsRepository;
import ru.talneno.as.data.repository.ProfileRepository;
import ru.talneno.as.data.repository.SearchAddressesRepository;
import ru.talneno.as.domain.interactors.cart.GetInfoForDeliveryInteractor;
import ru.talneno.as.domain.interactors.cities.CitiesInteractor;
import ru.talneno.as.domain.interactors.profile.CodeConfirmInteractor;
import ru.talneno.as.domain.interactors.profile.LogoutInteractor;
import ru.talneno.as.domain.interactors.profile.UpdateMenuDataInteractor;
import ru.talneno.as.domain.interceptors.AuthorizationInterceptor;
import ru.talneno.as.domain.interceptors.CrashlyticsInterceptor;
import ru.talneno.as.domain.interceptors.PingInterceptor;
import ru.talneno.as.domain.interceptors.RefreshInterceptor;
import ru.talneno.as.domain.interceptors.XRequestIdInterceptor;
import ru.talneno.as.domain.usecases.cart.GetCartProductsUseCase;
import ru.talneno.as.domain.usecases.cart.GetCartUseCase;
import ru.talneno.as.domain.usecases.cart.LoadPeriodsUseCase;
import ru.talneno.as.domain.usecases.cart.ReplaceProductInCartUseCase;
import ru.talneno.as.domain.usecases.cart.UpdateProductOnCartUseCase;
import ru.talneno.as.domain.usecases.cities.CheckSelectedCityUseCase;
import ru.talneno.as.domain.usecases.cities.GetCitiesUseCase;
import ru.talneno.as.domain.usecases.cities.GetCityAddressUseCase;
import ru.talneno.as.domain.usecases.cities.GetSelectedCityUseCase;
import ru.talneno.as.domain.usecases.cities.SaveSelectedCityUseCase;
import ru.talneno.as.domain.usecases.common.CheckNeedRequestPushPermissionUseCase;
import ru.talneno.as.domain.usecases.common.CheckNeedToLogoutUseCase;
import ru.talneno.as.domain.usecases.common.GetSocialLinksUseCase;
import ru.talneno.as.domain.usecases.common.PingHostsUseCase;
import ru.talneno.as.domain.usecases.common.ReportMetricsUseCase;
import ru.talneno.as.domain.usecases.menu.GetLocalMenuForCategoriesUseCase;
import ru.talneno.as.domain.usecases.menu.GetLocalMenuProductsUseCase;
import ru.talneno.as.domain.usecases.more.conditions.GetConditionsHtml;
import ru.talneno.as.domain.usecases.more.favorites.GetFavoritesUseCase;
import ru.talneno.as.domain.usecases.more.favorites.ToggleFavoriteUseCase;
import ru.talneno.as.domain.usecases.more.favorites.UpdateFavoriteCashUseCase;
import ru.talneno.as.domain.usecases.more.favorites.UpdateLocalFavoriteUseCase;
import ru.talneno.as.domain.usecases.more.legalinfo.GetLicenseAgreementUseCase;
import ru.talneno.as.domain.usecases.more.legalinfo.GetPublicOfferUseCase;
import ru.talneno.as.domain.usecases.more.promos.GetPromoUseCase;
import ru.talneno.as.domain.usecases.more.promos.GetPromosUseCase;
import ru.talneno.as.domain.usecases.orders.CreateOrderUseCase;
import ru.talneno.as.domain.usecases.orders.GetAnalogByProductIdUseCase;
import ru.talneno.as.domain.usecases.orders.GetOrderStatusByIdUseCase;
import ru.talneno.as.domain.usecases.orders.OrderPrepareUseCase;
import ru.talneno.as.domain.usecases.orders.ResendCodeUseCase;
import ru.talneno.as.domain.usecases.orders.SendDeliveryPrepareUseCase;
import ru.talneno.as.domain.usecases.products.GetMainMenuUseCase;
import ru.talneno.as.domain.usecases.products.GetProductInfoUseCase;
import ru.talneno.as.domain.usecases.profile.AddBonusCardUseCase;
import ru.talneno.as.domain.usecases.profile.AddFamilyMemberUseCase;
import ru.talneno.as.domain.usecases.profile.BonusCardTermsUseCase;
import ru.talneno.as.domain.usecases.profile.ChangeCardStatusUseCase;
import ru.talneno.as.domain.usecases.profile.CheckAuthUseCase;
import ru.talneno.as.domain.usecases.profile.ClearLocalProfileDataUseCase;
import ru.talneno.as.domain.usecases.profile.GetFCMInfoJsonUseCase;
import ru.talneno.as.domain.usecases.profile.GetLocalUserInfoUseCase;
import ru.talneno.as.domain.usecases.profile.GetNotificationsUseCase;
import ru.talneno.as.domain.usecases.profile.GetUserInfoUseCase;
import ru.talneno.as.domain.usecases.profile.LoginOrRegisterUseCase;
import ru.talneno.as.domain.usecases.profile.MarkNotificationsReadUseCase;
import ru.talneno.as.domain.usecases.profile.RegisterFCMTokenUseCase;
import ru.talneno.as.domain.usecases.profile.RegisterLocaleFCMTokenInteractor;
import ru.talneno.as.domain.usecases.profile.RemoveProfileUseCase;
import ru.talneno.as.domain.usecases.profile.TransactionHistoryUseCase;
import ru.talneno.as.domain.usecases.profile.UpdateCustomerIdUseCase;
import ru.talneno.as.domain.usecases.profile.UpdateProfileUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.CreateAddressUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.DeleteAddressUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.SearchHouseUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.SearchStreetUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.UpdateAddressUseCase;
import ru.talneno.as.domain.usecases.theme.ThemeConfigurator;
import ru.talneno.as.modules.ApiModule;
import ru.talneno.as.modules.ApiModule_ProvideCartApiFactory;
import ru.talneno.as.modules.ApiModule_ProvideCitiesApiFactory;
import ru.talneno.as.modules.ApiModule_ProvideContentApiFactory;
import ru.talneno.as.modules.ApiModule_ProvideFavoritesApiFactory;
import ru.talneno.as.modules.ApiModule_ProvideOrdersApiFactory;
import ru.talneno.as.modules.ApiModule_ProvideOrdersNewApiFactory;
import ru.talneno.as.modules.ApiModule_ProvidePingApiFactory;
import ru.talneno.as.modules.ApiModule_ProvideProductsApiFactory;
import ru.talneno.as.modules.ApiModule_ProvideProfileApiFactory;
import ru.talneno.as.modules.ApiModule_ProvideSearchAddressesApiFactory;
import ru.talneno.as.modules.DatabaseModule;
import ru.talneno.as.modules.DatabaseModule_ProvideDatabaseFactory;
import ru.talneno.as.modules.DatabaseModule_ProvideMenuInfoDaoFactory;
import ru.talneno.as.modules.DatabaseModule_ProvideProfileCartDaoFactory;
import ru.talneno.as.modules.DatabaseModule_ProvideProfileInfoDaoFactory;
import ru.talneno.as.modules.DatabaseModule_ProvideSocLinksDaoFactory;
import ru.talneno.as.modules.NetworkModule;
import ru.talneno.as.modules.NetworkModule_GetMainHostsFactory;
import ru.talneno.as.modules.NetworkModule_ProvideGsonFactory;
import ru.talneno.as.modules.NetworkModule_ProvideImageSvgLoaderFactory;
import ru.talneno.as.modules.NetworkModule_ProvideLoggingInterceptorFactory;
import ru.talneno.as.modules.NetworkModule_ProvideOkHttpClientFactory;
import ru.talneno.as.modules.NetworkModule_ProvidePingOkHttpClientFactory;
import ru.talneno.as.modules.NetworkModule_ProvidePingRetrofitFactory;
import ru.talneno.as.modules.NetworkModule_ProvideRetrofitFactory;
import ru.talneno.as.modules.NetworkModule_ProvideXRequestIdInterceptorFactory;
import ru.talneno.as.presentation.ui.activities.RootActivity;
import ru.talneno.as.presentation.ui.fragments.cart.CartCodeConfirmFragment;
import ru.talneno.as.presentation.ui.fragments.cart.CartConfirmFragment;
import ru.talneno.as.presentation.ui.fragments.cart.CartFragment;
import ru.talneno.as.presentation.ui.fragments.cart.CartProductsFragment;
import ru.talneno.as.presentation.ui.fragments.cart.CartPromotionFragment;
import ru.talneno.as.presentation.ui.fragments.cart.OnlinePaymentFragment;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.DeliveryFragment;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.DeliveryTabFragment;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.OrderStatusFragment;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.periods.BottomDeliveryDayFragment;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.periods.BottomDeliveryPeriodsFragment;
import ru.talneno.as.presentation.ui.fragments.cities.CitiesFragment;
import ru.talneno.as.presentation.ui.fragments.contacts.ContactInfoFragment;
import ru.talneno.as.presentation.ui.fragments.contacts.ContactsFragment;
import ru.talneno.as.presentation.ui.fragments.dialogs.ConfirmDialogFragment;
import ru.talneno.as.presentation.ui.fragments.dialogs.StopListDialog;
import ru.talneno.as.presentation.ui.fragments.main.InstallAvtosushAppFragment;
import ru.talneno.as.presentation.ui.fragments.main.MainFragment;
import ru.talneno.as.presentation.ui.fragments.main.UpdateFragment;
import ru.talneno.as.presentation.ui.fragments.menu.MenuFragment;
import ru.talneno.as.presentation.ui.fragments.menu.details.MenuDetailsFragment;
import ru.talneno.as.presentation.ui.fragments.menu.details.ProductDetailsFragment;
import ru.talneno.as.presentation.ui.fragments.menu.filter.MenuFilterFragment;
import ru.talneno.as.presentation.ui.fragments.menu.filter.MenuFilterTabFragment;
import ru.talneno.as.presentation.ui.fragments.more.MoreFragment;
import ru.talneno.as.presentation.ui.fragments.more.conditions.ConditionsWebFragment;
import ru.talneno.as.presentation.ui.fragments.more.contactwithsupport.ContactWithSupportFragment;
import ru.talneno.as.presentation.ui.fragments.more.favorite.FavoriteFragment;
import ru.talneno.as.presentation.ui.fragments.more.legalinfo.LegalDocumentFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.AuthorizedProfileFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.CodeInputFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.ProfileDetailsFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.auth.LogoutDialogFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.auth.NameInputFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.auth.PhoneInputFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.auth.RemoveProfileDialogFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.BonusCardFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.BonusCardTermsFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.ChangeCardStatusDialogFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.ChangeStatusCodeFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.RegistrationBonusCardFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.deliveryaddresses.AddressFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.deliveryaddresses.DeliveryAddressesFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.myfamily.MyFamilyFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.notification.NotificationsFilterTabFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.notification.NotificationsFragment;
import ru.talneno.as.presentation.ui.fragments.more.profile.transactionhistory.TransactionHistoryFragment;
import ru.talneno.as.presentation.ui.fragments.more.promodetails.PromoOrNewsDetailsFragment;
import ru.talneno.as.presentation.ui.fragments.more.promos.PromosFragment;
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
import ru.talneno.as.services.HmsPushService;
import ru.talneno.as.services.PushService;
import ru.talneno.as.utils.ResourceProvider;


/**
 * Root of the generated component tree. Callers start from builder(), and the nested classes hold
 * references back up the parent chain.
 */
@DaggerGenerated
public final class DaggerSushiApplication_HiltComponents_SingletonC {
  /**
   * Entry point for the whole graph. Each call returns a separate Builder, so modules set on one
   * builder never reach a component built from another, and the resulting SingletonC is the parent
   * that every other component below is created from.
   */
  public static Builder builder() {
    return new Builder();
  }

    /**
     * Root builder for the singleton component. Module setters may be called in any order and more
     * than once; the last value wins.
     */
    public static final class Builder {

        /**
         * Public and mutable, so code in this class could assign it directly and skip the null
         * check that apiModule(...) applies. build() treats a null here as not supplied and
         * replaces it.
         */
        public ApiModule apiModule;

        /**
         * The only module without a default. SingletonCImpl keeps it and asks it for the
         * application context each time the image loader, database, preferences, analogies
         * repository or resource provider is first created, so all of them hold the application
         * context rather than an activity.
         */
        public ApplicationContextModule applicationContextModule;

        public DatabaseModule databaseModule;

        public NetworkModule networkModule;

        public Builder() {
        }

        /**
         * checkNotNull runs before the assignment, so a null argument throws NullPointerException
         * and leaves any module set by an earlier call in place. The same rule holds for the three
         * setters below.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Only applicationContextModule is required. The API, database and network modules fall
         * back to new default instances when they were not set.
         */
        public SushiApplication_HiltComponents.SingletonC build() {
            // ApiModule, DatabaseModule and NetworkModule declare no fields, so a fresh default
            // instance provides exactly the same objects as one passed in. Supplying a module
            // matters only for the application context module.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // This check sits between the defaults and throws IllegalStateException if the
            // application context module is missing. Defaults already filled in before it stay on
            // this builder.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // All four modules are non-null by this point.
            return new DaggerSushiApplication_HiltComponents_SingletonC.SingletonCImpl(apiModule, applicationContextModule, databaseModule, networkModule);
        }
    }

    /**
     * Collects the saved-state holder needed to create a retained component under the singleton.
     */
    public static final class ActivityRetainedCBuilder implements SushiApplication_HiltComponents.ActivityRetainedC.Builder {

        /**
         * The single parent of the retained component. It is fixed at construction, so every
         * retained component made from this builder resolves singleton bindings against the same
         * SingletonCImpl.
         */
        public final SingletonCImpl singletonCImpl;

        public SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Null is refused here, so the value later checked in build() is either unset or
            // non-null.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public SushiApplication_HiltComponents.ActivityRetainedC build() {
            // The saved-state holder is mandatory. Building without it throws
            // IllegalStateException before any ActivityRetainedCImpl exists.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Each build() creates a separate retained component with its own lifecycle provider.
            // Two retained components never share an ActivityRetainedLifecycle, while both share
            // the singleton.
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

  /**
   * Collects the single Activity binding the activity component requires, then creates the
   * component under the given parent components. A builder can be reused: calling build() again
   * gives another component with the same parents and the last Activity set.
   */
  public static final class ActivityCBuilder implements SushiApplication_HiltComponents.ActivityC.Builder {
    /**
     * Stays null until activity(...) is called; build() checks for that before using it.
     */
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both parent components are fixed when the builder is created and cannot be swapped later.
     * The built activity component resolves its parent-scope bindings through exactly these
     * instances.
     */
    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity fails here with NullPointerException and never reaches build(). Calling
      // this again replaces the earlier Activity, so only the last non-null value is used.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SushiApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never called. The component cannot be
      // built without its Activity binding, so the failure happens here rather than at a later
      // injection.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build() returns a new ActivityCImpl, but all of them share the singletonCImpl and
      // activityRetainedCImpl passed to the constructor. Activity-scoped objects are therefore
      // fresh per component, while objects from the parent scopes stay shared.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

    /**
     * Collects the single fragment a FragmentCImpl needs. The parent components are fixed at
     * construction.
     */
    public static final class FragmentCBuilder implements SushiApplication_HiltComponents.FragmentC.Builder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public Fragment fragment;

        /**
         * In this class the builder is created only by ActivityCImpl.fragmentComponentBuilder().
         * The three parents are therefore always that activity component and the parents it was
         * itself built with, and a fragment component cannot end up under a different activity.
         */
        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A null fragment is rejected right away with a NullPointerException, not later in
            // build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public SushiApplication_HiltComponents.FragmentC build() {
            // Throws IllegalStateException if fragment() was never called, so a FragmentCImpl
            // always has a fragment to hang off.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Gives a new FragmentCImpl per call, even for the same fragment. The fragment passes
            // the requirement check, but FragmentCImpl does not store it; each inject method
            // receives its fragment as an argument instead.
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

  /**
   * Builder for the view-level component under a fragment. The four parents are fixed at
   * construction, outermost first, and only the view is supplied afterwards.
   */
  public static final class ViewWithFragmentCBuilder implements SushiApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Mutable and null until view() stores a non-null value. build() refuses to proceed while it
     * is still null.
     */
    public View view;

    /**
     * Stores the parent chain as given, from singleton down to fragment. These references are
     * final, so a builder is tied to one fragment for its whole life.
     */
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException on a null argument, so the field stays null only
      // while view() has not been called at all. Returning this allows chained calls before
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SushiApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View when view() was never called, so a component is
      // never built without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Every call creates a new component that shares the same parent instances, so calling
      // build() twice gives two separate view components over one fragment.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Collects the View needed to create a view-level component under this activity. The three
   * parent references are fixed at construction, and only the view is set afterwards.
   */
  public static final class ViewCBuilder implements SushiApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    /**
     * Unlike ViewWithFragmentCBuilder, this takes no fragment parent, so a ViewCImpl sits directly
     * under the activity and cannot reach anything scoped to a fragment. In this class it is
     * created only by ActivityCImpl.viewComponentBuilder().
     */
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at the point of setting, not later in build(), so the failure points at the
      // caller that passed it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SushiApplication_HiltComponents.ViewC build() {
      // Throws if view(...) was never called, so a view component always has a View to work with.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each call creates a new component. Calling build() twice on the same builder gives two
      // components bound to the same View.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle a view-model component needs. The two
   * parents are fixed at construction.
   */
  public static final class ViewModelCBuilder implements SushiApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until its setter runs. This field and viewModelLifecycle must both be set, in either
     * order, before build(), and a second call to either setter replaces the earlier value.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SushiApplication_HiltComponents.ViewModelC build() {
      // The handle is checked first. When neither value was set, the IllegalStateException names
      // SavedStateHandle, and a missing lifecycle only shows up once the handle is supplied.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both values reach the ViewModelCImpl constructor and then initialize(), whose body uses
      // neither. No provider or factory method below receives the SavedStateHandle or the
      // lifecycle, so none of the 42 view models is built with them.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

    /**
     * Collects the service for a ServiceCImpl. The service is checked but not stored by the
     * component.
     */
    public static final class ServiceCBuilder implements SushiApplication_HiltComponents.ServiceC.Builder {

        public final SingletonCImpl singletonCImpl;

        public Service service;

        /**
         * In this class the builder is created only by SingletonCImpl.serviceComponentBuilder(),
         * so its parent is always the app's singleton.
         */
        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null service fails here, at the setter, not at build time.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public SushiApplication_HiltComponents.ServiceC build() {
            // build() without a prior service() call throws IllegalStateException.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Only the singleton is passed on. A service component has no activity or retained
            // parent, so push services can reach singleton bindings and nothing scoped lower.
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

  /**
   * The view-under-fragment component stores its four parents and declares no bindings or inject
   * methods of its own. The View given to the constructor is dropped, and the only difference from
   * ViewCImpl is the extra fragment parent.
   */
  public static final class ViewWithFragmentCImpl extends SushiApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference that exposes this component under the same kind of field its parents are
     * reached through.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

    /**
     * One per fragment. It holds its parent components so that view and view-model builders can be
     * created from it.
     */
    public static final class FragmentCImpl extends SushiApplication_HiltComponents.FragmentC {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        /**
         * Self-reference passed as the parent of view-with-fragment components.
         */
        public final FragmentCImpl fragmentCImpl = this;

        /**
         * fragmentParam is accepted to match FragmentCBuilder.build() but not kept. The
         * component's state is only its three parents plus the self-reference.
         */
        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments do not build their own factory. They reuse the owning activity's, so a
            // fragment and its activity resolve the same view-model keys.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // The view-with-fragment builder receives this fragment component as its direct
            // parent, along with the three above it.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * The inject methods from here down have empty bodies. These fragments take no fields from
         * this component, so calling them only satisfies the FragmentC interface.
         */
        @Override
        public void injectMainFragment(MainFragment mainFragment) {
        }

        @Override
        public void injectInstallAvtosushAppFragment(
                InstallAvtosushAppFragment installAvtosushAppFragment) {
        }

        @Override
        public void injectUpdateFragment(UpdateFragment updateFragment) {
        }

        @Override
        public void injectMenuFragment(MenuFragment menuFragment) {
        }

        @Override
        public void injectMenuDetailsFragment(MenuDetailsFragment menuDetailsFragment) {
        }

        @Override
        public void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment) {
        }

        @Override
        public void injectMenuFilterFragment(MenuFilterFragment menuFilterFragment) {
        }

        @Override
        public void injectMenuFilterTabFragment(MenuFilterTabFragment menuFilterTabFragment) {
        }

        @Override
        public void injectCartFragment(CartFragment cartFragment) {
        }

        @Override
        public void injectCartProductsFragment(CartProductsFragment cartProductsFragment) {
        }

        @Override
        public void injectCartPromotionFragment(CartPromotionFragment cartPromotionFragment) {
        }

        @Override
        public void injectCartConfirmFragment(CartConfirmFragment cartConfirmFragment) {
        }

        @Override
        public void injectCartCodeConfirmFragment(CartCodeConfirmFragment cartCodeConfirmFragment) {
        }

        @Override
        public void injectOnlinePaymentFragment(OnlinePaymentFragment onlinePaymentFragment) {
        }

        @Override
        public void injectStopListDialog(StopListDialog stopListDialog) {
        }

        @Override
        public void injectConfirmDialogFragment(ConfirmDialogFragment confirmDialogFragment) {
        }

        @Override
        public void injectDeliveryFragment(DeliveryFragment deliveryFragment) {
        }

        @Override
        public void injectDeliveryTabFragment(DeliveryTabFragment deliveryTabFragment) {
        }

        @Override
        public void injectBottomDeliveryPeriodsFragment(
                BottomDeliveryPeriodsFragment bottomDeliveryPeriodsFragment) {
        }

        @Override
        public void injectBottomDeliveryDayFragment(
                BottomDeliveryDayFragment bottomDeliveryDayFragment) {
        }

        @Override
        public void injectOrderStatusFragment(OrderStatusFragment orderStatusFragment) {
        }

        @Override
        public void injectMoreFragment(MoreFragment moreFragment) {
        }

        @Override
        public void injectProfileDetailsFragment(ProfileDetailsFragment profileDetailsFragment) {
        }

        @Override
        public void injectContactsFragment(ContactsFragment contactsFragment) {
        }

        @Override
        public void injectContactInfoFragment(ContactInfoFragment contactInfoFragment) {
        }

        @Override
        public void injectPromosFragment(PromosFragment promosFragment) {
        }

        @Override
        public void injectPromoOrNewsDetailsFragment(
                PromoOrNewsDetailsFragment promoOrNewsDetailsFragment) {
        }

        @Override
        public void injectConditionsWebFragment(ConditionsWebFragment conditionsWebFragment) {
        }

        @Override
        public void injectLegalDocumentFragment(LegalDocumentFragment legalDocumentFragment) {
        }

        @Override
        public void injectMyFamilyFragment(MyFamilyFragment myFamilyFragment) {
        }

        @Override
        public void injectContactWithSupportFragment(
                ContactWithSupportFragment contactWithSupportFragment) {
        }

        @Override
        public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
        }

        @Override
        public void injectAuthorizedProfileFragment(
                AuthorizedProfileFragment authorizedProfileFragment) {
        }

        @Override
        public void injectCitiesFragment(CitiesFragment citiesFragment) {
        }

        @Override
        public void injectPhoneInputFragment(PhoneInputFragment phoneInputFragment) {
        }

        @Override
        public void injectNameInputFragment(NameInputFragment nameInputFragment) {
        }

        @Override
        public void injectCodeInputFragment(CodeInputFragment codeInputFragment) {
        }

        @Override
        public void injectDeliveryAddressesFragment(
                DeliveryAddressesFragment deliveryAddressesFragment) {
        }

        @Override
        public void injectAddressFragment(AddressFragment addressFragment) {
        }

        @Override
        public void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment) {
        }

        @Override
        public void injectRemoveProfileDialogFragment(
                RemoveProfileDialogFragment removeProfileDialogFragment) {
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
        }

        @Override
        public void injectNotificationsFilterTabFragment(
                NotificationsFilterTabFragment notificationsFilterTabFragment) {
        }

        @Override
        public void injectBonusCardFragment(BonusCardFragment bonusCardFragment) {
        }

        @Override
        public void injectRegistrationBonusCardFragment(
                RegistrationBonusCardFragment registrationBonusCardFragment) {
        }

        @Override
        public void injectBonusCardTermsFragment(BonusCardTermsFragment bonusCardTermsFragment) {
        }

        @Override
        public void injectTransactionHistoryFragment(
                TransactionHistoryFragment transactionHistoryFragment) {
        }

        @Override
        public void injectChangeCardStatusDialogFragment(
                ChangeCardStatusDialogFragment changeCardStatusDialogFragment) {
        }

        /**
         * The last empty inject method. Every fragment type that FragmentC declares must have an
         * override here, or this class does not compile.
         */
        @Override
        public void injectChangeStatusCodeFragment(
                ChangeStatusCodeFragment changeStatusCodeFragment) {
        }


    }

  /**
   * Holds the activity, retained and singleton parents and nothing more. The View passed in is not
   * stored, and the class declares no bindings or inject methods, so it adds no objects beyond
   * those its parents provide.
   */
  public static final class ViewCImpl extends SushiApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept in the same pattern as the other components; nothing in this class reads
     * it.
     */
    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity-level component. It holds the singleton and retained parents it was created under and
   * passes them on to view components.
   */
  public static final class ActivityCImpl extends SushiApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Lets child builders receive this component as their activity-level parent, in the same way
     * as the two inherited parents.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * activityParam is not stored. injectRootActivity receives the activity directly, and no
     * binding in this component needs the Activity object.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      super(0);
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Empty body: this component sets nothing on RootActivity, and a call has no effect.
     */
    @Override
    public void injectRootActivity(RootActivity rootActivity) {
    }

    /**
     * Builds a fresh map on each call and keeps no cached copy. Callers therefore get equal but
     * distinct map instances.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Sized for exactly 42 entries, one per put call. Adding or removing a view model means
      // changing this count to match. Keys are fully qualified class names, not Class objects, so
      // the map can be built without loading any view model class. Only the keys carry meaning,
      // since every value is Boolean.TRUE.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(42).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_AddressViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_AuthorizedProfileViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardRegistrationViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardTermsViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartCodeConfirmViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartConfirmViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_main_CartMainViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartProductsViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartPromotionViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartScreenViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ChangeCardStatusViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_ChangeStatusCodeViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cities_CitiesViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_CodeInputViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_conditions_ConditionsHttpViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_contacts_ContactsViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_DeliveryAddressesViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_favorite_FavoriteViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_legalinfo_LegalDocumentViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_LogoutViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_menu_MainMenuViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_main_MainViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_menu_MenuDetailsViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_MoreViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_MyFamilyViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_NotificationsViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OnlinePaymentViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryTabViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OrderStatusViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsDaysViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_menu_ProductDetailsViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileDetailsViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileNameInputViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfilePhoneInputViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_promo_PromoViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_promos_PromosViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_RemoveProfileViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_StopListViewModel, Boolean.TRUE).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_transactionhistory_TransactionHistoryViewModel, Boolean.TRUE).build());
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Returns a new builder on each call, so a View set on one builder never reaches another.
      // All of them share this activity's parents.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder per call carries all three parents. The fragment itself must still be
            // supplied before build().
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a new ViewModelCBuilder and factory. The view-model keys come from
            // this component.
            Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
            // The ViewModelCBuilder is handed over unbuilt, with neither a SavedStateHandle nor a
            // ViewModelLifecycle set. Whoever builds it must call both setters first, or build()
            // throws IllegalStateException.
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
        }

        /**
         * View-model components are parented on the activity-retained component and the singleton,
         * not on this activity. Bindings scoped to the activity are therefore out of their reach.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

    /**
     * Each string must spell the fully qualified name of its class exactly, or the lookup by class
     * in getViewModelKeys never matches. The annotation lets a code shrinker rewrite these strings
     * when it renames the classes, so keep the names in their literal form.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * Field order here follows no pattern and differs from the put order in getViewModelKeys().
       * Only each string's value matters, so the order may change freely as long as every value
       * stays a class's exact name.
       */
      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartConfirmViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartConfirmViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_contacts_ContactsViewModel = "ru.talneno.as.presentation.ui.viewmodels.contacts.ContactsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_menu_ProductDetailsViewModel = "ru.talneno.as.presentation.ui.viewmodels.menu.ProductDetailsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_conditions_ConditionsHttpViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.conditions.ConditionsHttpViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cities_CitiesViewModel = "ru.talneno.as.presentation.ui.viewmodels.cities.CitiesViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_OrderStatusViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.OrderStatusViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_main_MainViewModel = "ru.talneno.as.presentation.ui.viewmodels.main.MainViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_MoreViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.MoreViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_main_CartMainViewModel = "ru.talneno.as.presentation.ui.viewmodels.main.CartMainViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_StopListViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.StopListViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryTabViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsDaysViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsDaysViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartProductsViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartProductsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_favorite_FavoriteViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.favorite.FavoriteViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartCodeConfirmViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_menu_MenuDetailsViewModel = "ru.talneno.as.presentation.ui.viewmodels.menu.MenuDetailsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_menu_MainMenuViewModel = "ru.talneno.as.presentation.ui.viewmodels.menu.MainMenuViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartPromotionViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartPromotionViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartScreenViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartScreenViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_OnlinePaymentViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.OnlinePaymentViewModel";

      /**
       * Each value must be exactly the fully qualified name of the class spelled out in the field
       * name. If a ViewModel is moved or renamed, this string has to change with it, or lookups by
       * class name will miss.
       */
      public static String ru_talneno_as_presentation_ui_viewmodels_more_legalinfo_LegalDocumentViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.legalinfo.LegalDocumentViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_AuthorizedProfileViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.AuthorizedProfileViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_ChangeCardStatusViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.ChangeCardStatusViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_CodeInputViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.CodeInputViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_LogoutViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.LogoutViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_MyFamilyViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.MyFamilyViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_NotificationsViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.NotificationsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileDetailsViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileDetailsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileNameInputViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfilePhoneInputViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_RemoveProfileViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.RemoveProfileViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardRegistrationViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardTermsViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardTermsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_ChangeStatusCodeViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.ChangeStatusCodeViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_AddressViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.AddressViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_DeliveryAddressesViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.DeliveryAddressesViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_transactionhistory_TransactionHistoryViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.transactionhistory.TransactionHistoryViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_promo_PromoViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.promo.PromoViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_promos_PromosViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.promos.PromosViewModel";

      @KeepFieldType
      public CartCodeConfirmViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartCodeConfirmViewModel2;

      @KeepFieldType
      public CartConfirmViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartConfirmViewModel2;

      @KeepFieldType
      public CartProductsViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartProductsViewModel2;

      @KeepFieldType
      public CartPromotionViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartPromotionViewModel2;

      @KeepFieldType
      public CartScreenViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartScreenViewModel2;

      @KeepFieldType
      public OnlinePaymentViewModel ru_talneno_as_presentation_ui_viewmodels_cart_OnlinePaymentViewModel2;

      @KeepFieldType
      public OrderDeliveryTabViewModel ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryTabViewModel2;

      @KeepFieldType
      public OrderDeliveryViewModel ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryViewModel2;

      @KeepFieldType
      public OrderStatusViewModel ru_talneno_as_presentation_ui_viewmodels_cart_OrderStatusViewModel2;

      @KeepFieldType
      public PeriodsDaysViewModel ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsDaysViewModel2;

      @KeepFieldType
      public PeriodsViewModel ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsViewModel2;

      @KeepFieldType
      public StopListViewModel ru_talneno_as_presentation_ui_viewmodels_cart_StopListViewModel2;

      @KeepFieldType
      public CitiesViewModel ru_talneno_as_presentation_ui_viewmodels_cities_CitiesViewModel2;

      @KeepFieldType
      public ContactsViewModel ru_talneno_as_presentation_ui_viewmodels_contacts_ContactsViewModel2;

      @KeepFieldType
      public CartMainViewModel ru_talneno_as_presentation_ui_viewmodels_main_CartMainViewModel2;

      @KeepFieldType
      public MainViewModel ru_talneno_as_presentation_ui_viewmodels_main_MainViewModel2;

      @KeepFieldType
      public MainMenuViewModel ru_talneno_as_presentation_ui_viewmodels_menu_MainMenuViewModel2;

      @KeepFieldType
      public MenuDetailsViewModel ru_talneno_as_presentation_ui_viewmodels_menu_MenuDetailsViewModel2;

      @KeepFieldType
      public ProductDetailsViewModel ru_talneno_as_presentation_ui_viewmodels_menu_ProductDetailsViewModel2;

      @KeepFieldType
      public MoreViewModel ru_talneno_as_presentation_ui_viewmodels_more_MoreViewModel2;

      @KeepFieldType
      public ConditionsHttpViewModel ru_talneno_as_presentation_ui_viewmodels_more_conditions_ConditionsHttpViewModel2;

      @KeepFieldType
      public FavoriteViewModel ru_talneno_as_presentation_ui_viewmodels_more_favorite_FavoriteViewModel2;

      @KeepFieldType
      public LegalDocumentViewModel ru_talneno_as_presentation_ui_viewmodels_more_legalinfo_LegalDocumentViewModel2;

      @KeepFieldType
      public AuthorizedProfileViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_AuthorizedProfileViewModel2;

      @KeepFieldType
      public ChangeCardStatusViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_ChangeCardStatusViewModel2;

      @KeepFieldType
      public CodeInputViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_CodeInputViewModel2;

      @KeepFieldType
      public LogoutViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_LogoutViewModel2;

      @KeepFieldType
      public MyFamilyViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_MyFamilyViewModel2;

      @KeepFieldType
      public NotificationsViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_NotificationsViewModel2;

      @KeepFieldType
      public ProfileDetailsViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileDetailsViewModel2;

      @KeepFieldType
      public ProfileNameInputViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileNameInputViewModel2;

      @KeepFieldType
      public ProfilePhoneInputViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfilePhoneInputViewModel2;

      @KeepFieldType
      public RemoveProfileViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_RemoveProfileViewModel2;

      @KeepFieldType
      public BonusCardRegistrationViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardRegistrationViewModel2;

      @KeepFieldType
      public BonusCardTermsViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardTermsViewModel2;

      @KeepFieldType
      public BonusCardViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardViewModel2;

      @KeepFieldType
      public ChangeStatusCodeViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_ChangeStatusCodeViewModel2;

      @KeepFieldType
      public AddressViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_AddressViewModel2;

      @KeepFieldType
      public DeliveryAddressesViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_DeliveryAddressesViewModel2;

      @KeepFieldType
      public TransactionHistoryViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_transactionhistory_TransactionHistoryViewModel2;

      @KeepFieldType
      public PromoViewModel ru_talneno_as_presentation_ui_viewmodels_more_promo_PromoViewModel2;

      /**
       * There are forty-two strings and forty-two typed fields, one pair per view model.
       * ViewModelCImpl has its own LazyClassKeyProvider with the same pairs, so a view model that
       * is added or renamed must be changed in both classes as well as in getViewModelKeys().
       */
      @KeepFieldType
      public PromosViewModel ru_talneno_as_presentation_ui_viewmodels_more_promos_PromosViewModel2;
    }
  }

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
      // Index 41 is the highest case in SwitchingProvider.get(). Nothing checks the index here; an
      // index with no case fails only when its provider's get() runs, with an AssertionError
      // carrying the number.
      this.transactionHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    }

    /**
     * An empty, immutable map, so no view model here takes assisted arguments, and callers cannot
     * add entries to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Private, and used here only by registerLocaleFCMTokenInteractor(). ServiceCImpl builds the
     * same use case with its own method for the push services, so the two components never share
     * one instance.
     */
    private RegisterFCMTokenUseCase registerFCMTokenUseCase() {
      return new RegisterFCMTokenUseCase(profileRepository(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final AddBonusCardUseCase addBonusCardUseCase() {
      return new AddBonusCardUseCase(profileRepository());
    }

    public final AddFamilyMemberUseCase addFamilyMemberUseCase() {
      return new AddFamilyMemberUseCase(profileRepository());
    }

    public final BonusCardTermsUseCase bonusCardTermsUseCase() {
      return new BonusCardTermsUseCase(contentRepository());
    }

    /**
     * Each factory method here builds a new object on every call and caches nothing, so two use
     * cases never share a repository instance created in this class.
     */
    public final CartRemoteRepository cartRemoteRepository() {
      return new CartRemoteRepository(singletonCImpl.provideCartApiProvider.get());
    }

    public final CartRepository cartRepository() {
      // Separate CartRepository objects still share their storage: both arguments are singletons,
      // so every cart repository reads the one CartDao and the one PreferencesRepository.
      return new CartRepository(singletonCImpl.provideProfileCartDaoProvider.get(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final ChangeCardStatusUseCase changeCardStatusUseCase() {
      return new ChangeCardStatusUseCase(profileRepository());
    }

    public final CheckAuthUseCase checkAuthUseCase() {
      // Reads only the preferences singleton. MenuDetailsViewModel and MoreViewModel each get a
      // separate CheckAuthUseCase over that one PreferencesRepository.
      return new CheckAuthUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final CheckNeedRequestPushPermissionUseCase checkNeedRequestPushPermissionUseCase() {
      return new CheckNeedRequestPushPermissionUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final CheckNeedToLogoutUseCase checkNeedToLogoutUseCase() {
      return new CheckNeedToLogoutUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final CheckSelectedCityUseCase checkSelectedCityUseCase() {
      // Gets its own CitiesRepository next to the preferences singleton; only MainViewModel takes
      // this use case.
      return new CheckSelectedCityUseCase(singletonCImpl.preferencesRepositoryProvider.get(), citiesRepository());
    }

    public final CitiesInteractor citiesInteractor() {
      // Each of the two use cases calls citiesRepository() on its own, so one CitiesInteractor
      // holds two CitiesRepository objects over the same CitiesApi and SocLinksDao singletons.
      return new CitiesInteractor(getSelectedCityUseCase(), getCityAddressUseCase());
    }

    public final CitiesRepository citiesRepository() {
      // Pairs the remote CitiesApi with the local SocLinksDao. The cities, city address,
      // selected-city check, save-city and social-links use cases all reach it through this
      // method, each getting its own copy.
      return new CitiesRepository(singletonCImpl.provideCitiesApiProvider.get(), singletonCImpl.provideSocLinksDaoProvider.get());
    }

    public final ClearLocalProfileDataUseCase clearLocalProfileDataUseCase() {
      // The ProfileRepository and ProductsRepository built here belong to this use case alone. The
      // ProfileDao, MenuDao, APIs and preferences behind them are the singleton instances.
      return new ClearLocalProfileDataUseCase(singletonCImpl.preferencesRepositoryProvider.get(), profileRepository(), productsRepository());
    }

    /**
     * This gets two separate ProfileRepository objects: one passed directly, and one built inside
     * clearLocalProfileDataUseCase(). State kept in one is not seen by the other.
     */
    public final CodeConfirmInteractor codeConfirmInteractor() {
      return new CodeConfirmInteractor(profileRepository(), singletonCImpl.preferencesRepositoryProvider.get(), clearLocalProfileDataUseCase());
    }

    public final ContentRepository contentRepository() {
      // Wraps only ContentApi. Six use cases are built on it (bonus card terms, conditions,
      // license agreement, public offer, promos and promo), each with its own ContentRepository.
      return new ContentRepository(singletonCImpl.provideContentApiProvider.get());
    }

    public final CreateAddressUseCase createAddressUseCase() {
      return new CreateAddressUseCase(profileRepository());
    }

    public final CreateOrderUseCase createOrderUseCase() {
      // Order creation takes the cart DAO singleton directly, rather than a CartRepository,
      // alongside its own OrdersRepository.
      return new CreateOrderUseCase(ordersRepository(), singletonCImpl.provideProfileCartDaoProvider.get());
    }

    public final DeleteAddressUseCase deleteAddressUseCase() {
      return new DeleteAddressUseCase(profileRepository());
    }

    public final FavoritesRepository favoritesRepository() {
      return new FavoritesRepository(singletonCImpl.provideFavoritesApiProvider.get());
    }

    public final GetAnalogByProductIdUseCase getAnalogByProductIdUseCase() {
      // The AnalogiesRepository here is the singleton, and CartProductsViewModel and
      // SaveSelectedCityUseCase receive the same object. The orders and cart repositories are
      // fresh for this use case.
      return new GetAnalogByProductIdUseCase(ordersRepository(), cartRepository(), singletonCImpl.analogiesRepositoryProvider.get());
    }

    /**
     * cartRepository() and cartRemoteRepository() are built fresh for this call, so they are not
     * the ones held by a GetCartUseCase made elsewhere. Any state they share lies behind the
     * singleton providers.
     */
    public final GetCartProductsUseCase getCartProductsUseCase() {
      return new GetCartProductsUseCase(cartRepository(), singletonCImpl.preferencesRepositoryProvider.get(), cartRemoteRepository());
    }

    public final GetCartUseCase getCartUseCase() {
      // Built only for CartMainViewModel, pairing a fresh CartRepository with a fresh
      // CartRemoteRepository.
      return new GetCartUseCase(cartRepository(), cartRemoteRepository());
    }

    public final GetCitiesUseCase getCitiesUseCase() {
      return new GetCitiesUseCase(citiesRepository());
    }

    public final GetCityAddressUseCase getCityAddressUseCase() {
      return new GetCityAddressUseCase(citiesRepository());
    }

    public final GetConditionsHtml getConditionsHtml() {
      return new GetConditionsHtml(contentRepository());
    }

    public final GetFCMInfoJsonUseCase getFCMInfoJsonUseCase() {
      // Takes only the preferences singleton; MoreViewModel is its one user.
      return new GetFCMInfoJsonUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final GetFavoritesUseCase getFavoritesUseCase() {
      return new GetFavoritesUseCase(favoritesRepository());
    }

    /**
     * Private, but every profile-related use case calls it, so each one owns its own
     * ProfileRepository around the same API and DAO providers.
     */
    private ProfileRepository profileRepository() {
      return new ProfileRepository(singletonCImpl.provideProfileApiProvider.get(), singletonCImpl.provideProfileInfoDaoProvider.get());
    }

    // Maps each view model class key to the provider of that view model.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys match ActivityCImpl's getViewModelKeys() entry for entry and in the same order, but
      // are read from this class's own LazyClassKeyProvider. The raw Provider cast lets each typed
      // provider stand in as Provider<ViewModel>. None is wrapped in DoubleCheck, so every get()
      // through this map builds a new view model.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(42).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_AddressViewModel, ((Provider) addressViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_AuthorizedProfileViewModel, ((Provider) authorizedProfileViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardRegistrationViewModel, ((Provider) bonusCardRegistrationViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardTermsViewModel, ((Provider) bonusCardTermsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardViewModel, ((Provider) bonusCardViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartCodeConfirmViewModel, ((Provider) cartCodeConfirmViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartConfirmViewModel, ((Provider) cartConfirmViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_main_CartMainViewModel, ((Provider) cartMainViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartProductsViewModel, ((Provider) cartProductsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartPromotionViewModel, ((Provider) cartPromotionViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartScreenViewModel, ((Provider) cartScreenViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ChangeCardStatusViewModel, ((Provider) changeCardStatusViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_ChangeStatusCodeViewModel, ((Provider) changeStatusCodeViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cities_CitiesViewModel, ((Provider) citiesViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_CodeInputViewModel, ((Provider) codeInputViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_conditions_ConditionsHttpViewModel, ((Provider) conditionsHttpViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_contacts_ContactsViewModel, ((Provider) contactsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_DeliveryAddressesViewModel, ((Provider) deliveryAddressesViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_favorite_FavoriteViewModel, ((Provider) favoriteViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_legalinfo_LegalDocumentViewModel, ((Provider) legalDocumentViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_LogoutViewModel, ((Provider) logoutViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_menu_MainMenuViewModel, ((Provider) mainMenuViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_main_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_menu_MenuDetailsViewModel, ((Provider) menuDetailsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_MoreViewModel, ((Provider) moreViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_MyFamilyViewModel, ((Provider) myFamilyViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_NotificationsViewModel, ((Provider) notificationsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OnlinePaymentViewModel, ((Provider) onlinePaymentViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryTabViewModel, ((Provider) orderDeliveryTabViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryViewModel, ((Provider) orderDeliveryViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OrderStatusViewModel, ((Provider) orderStatusViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsDaysViewModel, ((Provider) periodsDaysViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsViewModel, ((Provider) periodsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_menu_ProductDetailsViewModel, ((Provider) productDetailsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileDetailsViewModel, ((Provider) profileDetailsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileNameInputViewModel, ((Provider) profileNameInputViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfilePhoneInputViewModel, ((Provider) profilePhoneInputViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_promo_PromoViewModel, ((Provider) promoViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_promos_PromosViewModel, ((Provider) promosViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_RemoveProfileViewModel, ((Provider) removeProfileViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_StopListViewModel, ((Provider) stopListViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_transactionhistory_TransactionHistoryViewModel, ((Provider) transactionHistoryViewModelProvider)).build());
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
      // CodeInputViewModel and ProfilePhoneInputViewModel both take this use case, each with its
      // own ProfileRepository; they share only the preferences singleton.
      return new LoginOrRegisterUseCase(profileRepository(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final RegisterLocaleFCMTokenInteractor registerLocaleFCMTokenInteractor() {
      // The inner RegisterFCMTokenUseCase comes from the private method above. The interactor and
      // its use case therefore get the same PreferencesRepository singleton, but only the use case
      // holds a ProfileRepository.
      return new RegisterLocaleFCMTokenInteractor(singletonCImpl.preferencesRepositoryProvider.get(), registerFCMTokenUseCase());
    }

    public final RemoveProfileUseCase removeProfileUseCase() {
      return new RemoveProfileUseCase(profileRepository());
    }

    public final GetUserInfoUseCase getUserInfoUseCase() {
      // Four view models take this use case directly (AuthorizedProfileViewModel,
      // BonusCardViewModel, CodeInputViewModel and ProfileDetailsViewModel), and
      // updateMenuDataInteractor() builds another. CodeInputViewModel therefore holds two
      // GetUserInfoUseCase objects: one direct and one inside its UpdateMenuDataInteractor.
      return new GetUserInfoUseCase(profileRepository());
    }

    public final GetLocalUserInfoUseCase getLocalUserInfoUseCase() {
      return new GetLocalUserInfoUseCase(profileRepository());
    }

    public final MarkNotificationsReadUseCase markNotificationsReadUseCase() {
      // NotificationsViewModel takes this together with GetNotificationsUseCase, so it holds two
      // ProfileRepository objects.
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
      // OrderPrepareUseCase goes into four view models (SwitchingProvider cases 5, 6, 9 and 10),
      // each time with a fresh OrdersRepository over the same two orders APIs.
      return new OrderPrepareUseCase(ordersRepository());
    }

    public final GetMainMenuUseCase getMainMenuUseCase() {
      // Besides the preferences repository, the main menu use case gets its own ProductsRepository
      // and an UpdateFavoriteCashUseCase.
      return new GetMainMenuUseCase(singletonCImpl.preferencesRepositoryProvider.get(), productsRepository(), updateFavoriteCashUseCase());
    }

    public final ReportMetricsUseCase reportMetricsUseCase() {
      // Built for CitiesViewModel, CodeInputViewModel and MainViewModel; each gets its own
      // ProfileRepository beside the shared preferences.
      return new ReportMetricsUseCase(singletonCImpl.preferencesRepositoryProvider.get(), profileRepository());
    }

    /**
     * A fresh PingRepository is built each time pingHostsUseCase is called.
     */
    public final PingRepository pingRepository() {
      return new PingRepository(singletonCImpl.providePingApiProvider.get());
    }

    public final GetSelectedCityUseCase getSelectedCityUseCase() {
      // Reads only the preferences singleton. MainMenuViewModel, OrderStatusViewModel,
      // CitiesViewModel and every CitiesInteractor each get a separate instance.
      return new GetSelectedCityUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final LoadPeriodsUseCase loadPeriodsUseCase() {
      // Only OrderDeliveryTabViewModel takes this. It pairs a fresh OrdersRepository with the
      // preferences singleton.
      return new LoadPeriodsUseCase(ordersRepository(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final ResendCodeUseCase resendCodeUseCase() {
      return new ResendCodeUseCase(ordersRepository());
    }

    public final GetLicenseAgreementUseCase getLicenseAgreementUseCase() {
      return new GetLicenseAgreementUseCase(contentRepository());
    }

    public final GetPublicOfferUseCase getPublicOfferUseCase() {
      // LegalDocumentViewModel takes this together with the license agreement use case, which
      // gives one view model two ContentRepository objects.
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

    public final SearchAddressesRepository searchAddressesRepository() {
      // SearchStreetUseCase and SearchHouseUseCase each call this, so AddressViewModel holds two
      // SearchAddressesRepository objects over the one SearchAddressesApi.
      return new SearchAddressesRepository(singletonCImpl.provideSearchAddressesApiProvider.get());
    }

    public final SearchHouseUseCase searchHouseUseCase() {
      return new SearchHouseUseCase(searchAddressesRepository());
    }

    public final SearchStreetUseCase searchStreetUseCase() {
      return new SearchStreetUseCase(searchAddressesRepository());
    }

    public final SendDeliveryPrepareUseCase sendDeliveryPrepareUseCase() {
      // Only CartScreenViewModel takes this, with its own OrdersRepository beside the preferences
      // singleton.
      return new SendDeliveryPrepareUseCase(ordersRepository(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final ToggleFavoriteUseCase toggleFavoriteUseCase() {
      // The inner UpdateLocalFavoriteUseCase builds a ProductsRepository, and a
      // FavoritesRepository is added next to it, so every toggle use case holds both kinds.
      return new ToggleFavoriteUseCase(updateLocalFavoriteUseCase(), favoritesRepository());
    }

    public final TransactionHistoryUseCase transactionHistoryUseCase() {
      // Unlike the other profile use cases, this one takes the ProfileApi singleton directly, with
      // no ProfileRepository and therefore no ProfileDao.
      return new TransactionHistoryUseCase(singletonCImpl.provideProfileApiProvider.get());
    }

    public final UpdateAddressUseCase updateAddressUseCase() {
      return new UpdateAddressUseCase(profileRepository());
    }

    public final UpdateCustomerIdUseCase updateCustomerIdUseCase() {
      // Takes only the preferences singleton, and is built only inside updateMenuDataInteractor().
      return new UpdateCustomerIdUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final UpdateFavoriteCashUseCase updateFavoriteCashUseCase() {
      // Reached from getMainMenuUseCase(), which also builds its own ProductsRepository. One
      // GetMainMenuUseCase therefore holds two ProductsRepository objects and, through
      // GetFavoritesUseCase, one FavoritesRepository.
      return new UpdateFavoriteCashUseCase(getFavoritesUseCase(), productsRepository(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final UpdateLocalFavoriteUseCase updateLocalFavoriteUseCase() {
      // Built only by toggleFavoriteUseCase(); each one holds a fresh ProductsRepository.
      return new UpdateLocalFavoriteUseCase(productsRepository());
    }

    public final UpdateMenuDataInteractor updateMenuDataInteractor() {
      // Only CodeInputViewModel takes this interactor. Its GetMainMenuUseCase brings two
      // ProductsRepository objects and a FavoritesRepository, and its GetUserInfoUseCase brings
      // one more ProfileRepository.
      return new UpdateMenuDataInteractor(getMainMenuUseCase(), getUserInfoUseCase(), updateCustomerIdUseCase());
    }

    public final UpdateProductOnCartUseCase updateProductOnCartUseCase() {
      // Four view models take this directly (CartConfirmViewModel, CartMainViewModel,
      // CartProductsViewModel and ProductDetailsViewModel), and replaceProductInCartUseCase()
      // builds another. Each one carries its own pair of cart repositories.
      return new UpdateProductOnCartUseCase(cartRepository(), cartRemoteRepository());
    }

    public final UpdateProfileUseCase updateProfileUseCase() {
      // ProfileDetailsViewModel and ProfileNameInputViewModel each get their own
      // UpdateProfileUseCase.
      return new UpdateProfileUseCase(profileRepository());
    }

    /**
     * A second key holder with the same 42 strings as ActivityCImpl's, declared here in the put
     * order of getHiltViewModelMap(). The two classes are independent, so a class name changed in
     * one and not the other makes the two maps disagree.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_AddressViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.AddressViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_AuthorizedProfileViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.AuthorizedProfileViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardRegistrationViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardTermsViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardTermsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartCodeConfirmViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartConfirmViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartConfirmViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_main_CartMainViewModel = "ru.talneno.as.presentation.ui.viewmodels.main.CartMainViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartProductsViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartProductsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartPromotionViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartPromotionViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_CartScreenViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.CartScreenViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_ChangeCardStatusViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.ChangeCardStatusViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_ChangeStatusCodeViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.ChangeStatusCodeViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cities_CitiesViewModel = "ru.talneno.as.presentation.ui.viewmodels.cities.CitiesViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_CodeInputViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.CodeInputViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_conditions_ConditionsHttpViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.conditions.ConditionsHttpViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_contacts_ContactsViewModel = "ru.talneno.as.presentation.ui.viewmodels.contacts.ContactsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_DeliveryAddressesViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.DeliveryAddressesViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_favorite_FavoriteViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.favorite.FavoriteViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_legalinfo_LegalDocumentViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.legalinfo.LegalDocumentViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_LogoutViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.LogoutViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_menu_MainMenuViewModel = "ru.talneno.as.presentation.ui.viewmodels.menu.MainMenuViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_main_MainViewModel = "ru.talneno.as.presentation.ui.viewmodels.main.MainViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_menu_MenuDetailsViewModel = "ru.talneno.as.presentation.ui.viewmodels.menu.MenuDetailsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_MoreViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.MoreViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_MyFamilyViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.MyFamilyViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_NotificationsViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.NotificationsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_OnlinePaymentViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.OnlinePaymentViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryTabViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_OrderStatusViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.OrderStatusViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsDaysViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsDaysViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_menu_ProductDetailsViewModel = "ru.talneno.as.presentation.ui.viewmodels.menu.ProductDetailsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileDetailsViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileDetailsViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileNameInputViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfilePhoneInputViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_promo_PromoViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.promo.PromoViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_promos_PromosViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.promos.PromosViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_RemoveProfileViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.RemoveProfileViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_cart_StopListViewModel = "ru.talneno.as.presentation.ui.viewmodels.cart.StopListViewModel";

      public static String ru_talneno_as_presentation_ui_viewmodels_more_profile_transactionhistory_TransactionHistoryViewModel = "ru.talneno.as.presentation.ui.viewmodels.more.profile.transactionhistory.TransactionHistoryViewModel";

      /**
       * Typed twins of the strings above, in the same order. As in the activity-level holder, they
       * only keep each view model type through shrinking and are never assigned here.
       */
      @KeepFieldType
      public AddressViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_AddressViewModel2;

      @KeepFieldType
      public AuthorizedProfileViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_AuthorizedProfileViewModel2;

      @KeepFieldType
      public BonusCardRegistrationViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardRegistrationViewModel2;

      @KeepFieldType
      public BonusCardTermsViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardTermsViewModel2;

      @KeepFieldType
      public BonusCardViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardViewModel2;

      @KeepFieldType
      public CartCodeConfirmViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartCodeConfirmViewModel2;

      @KeepFieldType
      public CartConfirmViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartConfirmViewModel2;

      @KeepFieldType
      public CartMainViewModel ru_talneno_as_presentation_ui_viewmodels_main_CartMainViewModel2;

      @KeepFieldType
      public CartProductsViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartProductsViewModel2;

      @KeepFieldType
      public CartPromotionViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartPromotionViewModel2;

      @KeepFieldType
      public CartScreenViewModel ru_talneno_as_presentation_ui_viewmodels_cart_CartScreenViewModel2;

      @KeepFieldType
      public ChangeCardStatusViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_ChangeCardStatusViewModel2;

      @KeepFieldType
      public ChangeStatusCodeViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_ChangeStatusCodeViewModel2;

      @KeepFieldType
      public CitiesViewModel ru_talneno_as_presentation_ui_viewmodels_cities_CitiesViewModel2;

      @KeepFieldType
      public CodeInputViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_CodeInputViewModel2;

      @KeepFieldType
      public ConditionsHttpViewModel ru_talneno_as_presentation_ui_viewmodels_more_conditions_ConditionsHttpViewModel2;

      @KeepFieldType
      public ContactsViewModel ru_talneno_as_presentation_ui_viewmodels_contacts_ContactsViewModel2;

      @KeepFieldType
      public DeliveryAddressesViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_DeliveryAddressesViewModel2;

      @KeepFieldType
      public FavoriteViewModel ru_talneno_as_presentation_ui_viewmodels_more_favorite_FavoriteViewModel2;

      @KeepFieldType
      public LegalDocumentViewModel ru_talneno_as_presentation_ui_viewmodels_more_legalinfo_LegalDocumentViewModel2;

      @KeepFieldType
      public LogoutViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_LogoutViewModel2;

      @KeepFieldType
      public MainMenuViewModel ru_talneno_as_presentation_ui_viewmodels_menu_MainMenuViewModel2;

      @KeepFieldType
      public MainViewModel ru_talneno_as_presentation_ui_viewmodels_main_MainViewModel2;

      @KeepFieldType
      public MenuDetailsViewModel ru_talneno_as_presentation_ui_viewmodels_menu_MenuDetailsViewModel2;

      @KeepFieldType
      public MoreViewModel ru_talneno_as_presentation_ui_viewmodels_more_MoreViewModel2;

      @KeepFieldType
      public MyFamilyViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_MyFamilyViewModel2;

      @KeepFieldType
      public NotificationsViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_NotificationsViewModel2;

      @KeepFieldType
      public OnlinePaymentViewModel ru_talneno_as_presentation_ui_viewmodels_cart_OnlinePaymentViewModel2;

      @KeepFieldType
      public OrderDeliveryTabViewModel ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryTabViewModel2;

      @KeepFieldType
      public OrderDeliveryViewModel ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryViewModel2;

      @KeepFieldType
      public OrderStatusViewModel ru_talneno_as_presentation_ui_viewmodels_cart_OrderStatusViewModel2;

      @KeepFieldType
      public PeriodsDaysViewModel ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsDaysViewModel2;

      @KeepFieldType
      public PeriodsViewModel ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsViewModel2;

      @KeepFieldType
      public ProductDetailsViewModel ru_talneno_as_presentation_ui_viewmodels_menu_ProductDetailsViewModel2;

      @KeepFieldType
      public ProfileDetailsViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileDetailsViewModel2;

      @KeepFieldType
      public ProfileNameInputViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileNameInputViewModel2;

      @KeepFieldType
      public ProfilePhoneInputViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfilePhoneInputViewModel2;

      @KeepFieldType
      public PromoViewModel ru_talneno_as_presentation_ui_viewmodels_more_promo_PromoViewModel2;

      @KeepFieldType
      public PromosViewModel ru_talneno_as_presentation_ui_viewmodels_more_promos_PromosViewModel2;

      @KeepFieldType
      public RemoveProfileViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_RemoveProfileViewModel2;

      @KeepFieldType
      public StopListViewModel ru_talneno_as_presentation_ui_viewmodels_cart_StopListViewModel2;

      /**
       * The last typed field. There are 42 in this class, matching the 42 strings and the 42
       * providers.
       */
      @KeepFieldType
      public TransactionHistoryViewModel ru_talneno_as_presentation_ui_viewmodels_more_profile_transactionhistory_TransactionHistoryViewModel2;
    }

    /**
     * Picks the view model to build from the id handed over in initialize(); each get() builds a
     * new instance from this component's factory methods.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Set once from initialize(), always 0 to 41 there. It alone decides which branch of get()
       * runs.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Nothing is cached in get(). Each call constructs a new view model and, through the
        // factory methods, new use cases and repositories, so two calls share only singleton
        // objects.
        switch (id) {
          case 0: // ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.AddressViewModel 
          // AddressViewModel ends up with two SearchAddressesRepository objects (street and house
          // search) and two ProfileRepository objects (create and update address).
          return (T) new AddressViewModel(viewModelCImpl.searchStreetUseCase(), viewModelCImpl.searchHouseUseCase(), viewModelCImpl.createAddressUseCase(), viewModelCImpl.updateAddressUseCase());

          case 1: // ru.talneno.as.presentation.ui.viewmodels.more.profile.AuthorizedProfileViewModel 
          return (T) new AuthorizedProfileViewModel(viewModelCImpl.getUserInfoUseCase());

          case 2: // ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel 
          return (T) new BonusCardRegistrationViewModel(viewModelCImpl.addBonusCardUseCase());

          case 3: // ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardTermsViewModel 
          return (T) new BonusCardTermsViewModel(viewModelCImpl.bonusCardTermsUseCase());

          case 4: // ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardViewModel 
          return (T) new BonusCardViewModel(viewModelCImpl.getUserInfoUseCase());

          case 5: // ru.talneno.as.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel 
          return (T) new CartCodeConfirmViewModel(viewModelCImpl.orderPrepareUseCase(), viewModelCImpl.resendCodeUseCase());

          case 6: // ru.talneno.as.presentation.ui.viewmodels.cart.CartConfirmViewModel 
          return (T) new CartConfirmViewModel(viewModelCImpl.orderPrepareUseCase(), viewModelCImpl.resendCodeUseCase(), viewModelCImpl.updateProductOnCartUseCase());

          case 7: // ru.talneno.as.presentation.ui.viewmodels.main.CartMainViewModel 
          // A trace of the fresh-object rule: cartRepository() runs four times here, once each for
          // GetCartUseCase, ReplaceProductInCartUseCase, the UpdateProductOnCartUseCase inside it,
          // and the direct UpdateProductOnCartUseCase. cartRemoteRepository() also runs four
          // times.
          return (T) new CartMainViewModel(viewModelCImpl.getCartUseCase(), viewModelCImpl.replaceProductInCartUseCase(), viewModelCImpl.updateProductOnCartUseCase());

          case 8: // ru.talneno.as.presentation.ui.viewmodels.cart.CartProductsViewModel 
          // The AnalogiesRepository comes straight from the singleton. It is the same object held
          // inside GetAnalogByProductIdUseCase and SaveSelectedCityUseCase.
          return (T) new CartProductsViewModel(viewModelCImpl.getCartProductsUseCase(), viewModelCImpl.updateProductOnCartUseCase(), singletonCImpl.analogiesRepositoryProvider.get());

          case 9: // ru.talneno.as.presentation.ui.viewmodels.cart.CartPromotionViewModel 
          // ResourceProvider is the singleton built on the application context, so this view model
          // holds no activity context through it.
          return (T) new CartPromotionViewModel(singletonCImpl.resourceProvider.get(), viewModelCImpl.orderPrepareUseCase());

          case 10: // ru.talneno.as.presentation.ui.viewmodels.cart.CartScreenViewModel 
          // Five use cases that between them build four OrdersRepository objects (send delivery,
          // prepare, create and analog lookup), one CartRepository and one ProfileRepository, plus
          // the AnalogiesRepository singleton.
          return (T) new CartScreenViewModel(viewModelCImpl.sendDeliveryPrepareUseCase(), viewModelCImpl.orderPrepareUseCase(), viewModelCImpl.createOrderUseCase(), viewModelCImpl.getAnalogByProductIdUseCase(), viewModelCImpl.getLocalUserInfoUseCase());

          case 11: // ru.talneno.as.presentation.ui.viewmodels.more.profile.ChangeCardStatusViewModel 
          return (T) new ChangeCardStatusViewModel(viewModelCImpl.changeCardStatusUseCase());

          case 12: // ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.ChangeStatusCodeViewModel 
          // Three ProfileRepository objects in all: two inside CodeConfirmInteractor (one direct,
          // one in its ClearLocalProfileDataUseCase) and one in ChangeCardStatusUseCase.
          return (T) new ChangeStatusCodeViewModel(viewModelCImpl.codeConfirmInteractor(), viewModelCImpl.changeCardStatusUseCase());

          case 13: // ru.talneno.as.presentation.ui.viewmodels.cities.CitiesViewModel 
          // Two CitiesRepository objects here, from GetCitiesUseCase and SaveSelectedCityUseCase.
          // The save use case also brings its own cart repositories and the AnalogiesRepository
          // singleton.
          return (T) new CitiesViewModel(viewModelCImpl.getCitiesUseCase(), viewModelCImpl.saveSelectedCityUseCase(), viewModelCImpl.getSelectedCityUseCase(), viewModelCImpl.reportMetricsUseCase());

          case 14: // ru.talneno.as.presentation.ui.viewmodels.more.profile.CodeInputViewModel 
          // The largest graph here, with seven ProfileRepository objects. CodeConfirmInteractor
          // holds two. RemoveProfileUseCase, the GetUserInfoUseCase inside
          // UpdateMenuDataInteractor, LoginOrRegisterUseCase, the direct GetUserInfoUseCase and
          // ReportMetricsUseCase hold one each.
          return (T) new CodeInputViewModel(viewModelCImpl.codeConfirmInteractor(), viewModelCImpl.removeProfileUseCase(), viewModelCImpl.updateMenuDataInteractor(), viewModelCImpl.loginOrRegisterUseCase(), viewModelCImpl.getUserInfoUseCase(), viewModelCImpl.reportMetricsUseCase());

          case 15: // ru.talneno.as.presentation.ui.viewmodels.more.conditions.ConditionsHttpViewModel 
          return (T) new ConditionsHttpViewModel(viewModelCImpl.getConditionsHtml());

          case 16: // ru.talneno.as.presentation.ui.viewmodels.contacts.ContactsViewModel 
          // CitiesInteractor is the only argument; through it this view model holds two
          // CitiesRepository objects.
          return (T) new ContactsViewModel(viewModelCImpl.citiesInteractor());

          case 17: // ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.DeliveryAddressesViewModel 
          return (T) new DeliveryAddressesViewModel(viewModelCImpl.deleteAddressUseCase());

          case 18: // ru.talneno.as.presentation.ui.viewmodels.more.favorite.FavoriteViewModel 
          // The direct GetFavoritesUseCase and the one inside ToggleFavoriteUseCase each build a
          // FavoritesRepository, so this view model holds two, both over the one FavoritesApi.
          return (T) new FavoriteViewModel(viewModelCImpl.getFavoritesUseCase(), viewModelCImpl.toggleFavoriteUseCase());

          case 19: // ru.talneno.as.presentation.ui.viewmodels.more.legalinfo.LegalDocumentViewModel 
          return (T) new LegalDocumentViewModel(viewModelCImpl.getPublicOfferUseCase(), viewModelCImpl.getLicenseAgreementUseCase());

          case 20: // ru.talneno.as.presentation.ui.viewmodels.more.profile.LogoutViewModel 
          return (T) new LogoutViewModel(viewModelCImpl.logoutInteractor());

          case 21: // ru.talneno.as.presentation.ui.viewmodels.menu.MainMenuViewModel 
          return (T) new MainMenuViewModel(viewModelCImpl.getMainMenuUseCase(), viewModelCImpl.getSelectedCityUseCase());

          case 22: // ru.talneno.as.presentation.ui.viewmodels.main.MainViewModel 
          // Building MainViewModel creates a PingRepository. The first such call anywhere
          // therefore brings the ping Retrofit and ping client singletons into being through ids
          // 23, 24 and 25. The view model also holds two ProfileRepository objects, from the
          // push-token interactor and ReportMetricsUseCase, and one CitiesRepository.
          return (T) new MainViewModel(viewModelCImpl.checkSelectedCityUseCase(), viewModelCImpl.checkNeedToLogoutUseCase(), viewModelCImpl.pingHostsUseCase(), viewModelCImpl.registerLocaleFCMTokenInteractor(), viewModelCImpl.checkNeedRequestPushPermissionUseCase(), viewModelCImpl.reportMetricsUseCase());

          case 23: // ru.talneno.as.presentation.ui.viewmodels.menu.MenuDetailsViewModel 
          // Three ProductsRepository objects: one inside ToggleFavoriteUseCase's local-favorite
          // step and one in each local menu use case. CheckAuthUseCase needs only preferences.
          return (T) new MenuDetailsViewModel(viewModelCImpl.checkAuthUseCase(), viewModelCImpl.toggleFavoriteUseCase(), viewModelCImpl.getLocalMenuProductsUseCase(), viewModelCImpl.getLocalMenuForCategoriesUseCase());

          case 24: // ru.talneno.as.presentation.ui.viewmodels.more.MoreViewModel 
          // MoreViewModel holds one CitiesRepository, through the social-links use case, plus two
          // use cases that read only preferences.
          return (T) new MoreViewModel(viewModelCImpl.getSocialLinksUseCase(), viewModelCImpl.checkAuthUseCase(), viewModelCImpl.getFCMInfoJsonUseCase());

          case 25: // ru.talneno.as.presentation.ui.viewmodels.more.profile.MyFamilyViewModel 
          return (T) new MyFamilyViewModel(viewModelCImpl.addFamilyMemberUseCase());

          case 26: // ru.talneno.as.presentation.ui.viewmodels.more.profile.NotificationsViewModel 
          return (T) new NotificationsViewModel(viewModelCImpl.getNotificationsUseCase(), viewModelCImpl.markNotificationsReadUseCase());

          case 27: // ru.talneno.as.presentation.ui.viewmodels.cart.OnlinePaymentViewModel 
          // Takes no constructor arguments. This case and cases 31, 32 and 40 create their view
          // models without touching any factory method or singleton.
          return (T) new OnlinePaymentViewModel();

          case 28: // ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel 
          return (T) new OrderDeliveryTabViewModel(viewModelCImpl.loadPeriodsUseCase());

          case 29: // ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryViewModel 
          // GetInfoForDeliveryInteractor brings a CitiesInteractor, and with it two
          // CitiesRepository objects, plus one ProfileRepository.
          return (T) new OrderDeliveryViewModel(viewModelCImpl.getInfoForDeliveryInteractor());

          case 30: // ru.talneno.as.presentation.ui.viewmodels.cart.OrderStatusViewModel 
          return (T) new OrderStatusViewModel(viewModelCImpl.getOrderStatusByIdUseCase(), viewModelCImpl.getSelectedCityUseCase());

          case 31: // ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsDaysViewModel 
          return (T) new PeriodsDaysViewModel();

          case 32: // ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsViewModel 
          return (T) new PeriodsViewModel();

          case 33: // ru.talneno.as.presentation.ui.viewmodels.menu.ProductDetailsViewModel 
          return (T) new ProductDetailsViewModel(viewModelCImpl.getProductInfoUseCase(), viewModelCImpl.updateProductOnCartUseCase());

          case 34: // ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileDetailsViewModel 
          // Two ProfileRepository objects, one for each use case.
          return (T) new ProfileDetailsViewModel(viewModelCImpl.updateProfileUseCase(), viewModelCImpl.getUserInfoUseCase());

          case 35: // ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel 
          return (T) new ProfileNameInputViewModel(viewModelCImpl.updateProfileUseCase());

          case 36: // ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel 
          return (T) new ProfilePhoneInputViewModel(viewModelCImpl.loginOrRegisterUseCase());

          case 37: // ru.talneno.as.presentation.ui.viewmodels.more.promo.PromoViewModel 
          return (T) new PromoViewModel(viewModelCImpl.getPromoUseCase());

          case 38: // ru.talneno.as.presentation.ui.viewmodels.more.promos.PromosViewModel 
          return (T) new PromosViewModel(viewModelCImpl.getPromosUseCase());

          case 39: // ru.talneno.as.presentation.ui.viewmodels.more.profile.RemoveProfileViewModel 
          return (T) new RemoveProfileViewModel(viewModelCImpl.removeProfileUseCase());

          case 40: // ru.talneno.as.presentation.ui.viewmodels.cart.StopListViewModel 
          return (T) new StopListViewModel();

          case 41: // ru.talneno.as.presentation.ui.viewmodels.more.profile.transactionhistory.TransactionHistoryViewModel 
          // The last case. TransactionHistoryUseCase takes the ProfileApi singleton directly, so
          // this view model holds no repository.
          return (T) new TransactionHistoryViewModel(viewModelCImpl.transactionHistoryUseCase());

          // initialize() hands out only 0 to 41, so this branch runs only if a provider is given
          // an index with no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

    /**
     * Outlives individual activity instances. The activity components built from it share its
     * lifecycle provider.
     */
    public static final class ActivityRetainedCImpl extends SushiApplication_HiltComponents.ActivityRetainedC {

        public final SingletonCImpl singletonCImpl;

        /**
         * Self-reference handed to the switching provider and to activity builders.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Not final because it is assigned in initialize(), a method, and Java allows final fields
         * to be assigned only in constructors or initialisers.
         */
        public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck wraps the switching provider, so this component creates the
            // ActivityRetainedLifecycle at most once. Every later get() returns that same
            // instance. The saved-state holder is accepted here but not read.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // The only place in this class that creates an ActivityCBuilder, so every activity
            // component is parented by a retained component through this method.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Because of the DoubleCheck wrapper, repeated calls on one retained component return
            // the same lifecycle object.
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Separate from the singleton's and the view model's SwitchingProvider classes despite the
         * shared name. Its ids start from 0 independently and cover only the lifecycle binding.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The id chooses the binding. Only 0 is wired, and it is the only id passed in
                // initialize(). A provider built with any other id throws AssertionError on get(),
                // so a new binding needs both a new case and a matching id.
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    // The factory takes no arguments, so the component references stored in this
                    // provider are not read for id 0.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Injects the push services. Their use cases are rebuilt per injection, while repositories and
     * DAOs are read from the singleton.
     */
    public static final class ServiceCImpl extends SushiApplication_HiltComponents.ServiceC {

        public final SingletonCImpl singletonCImpl;

        /**
         * Self-reference, kept in line with the other components.
         */
        public final ServiceCImpl serviceCImpl = this;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }

        @Override
        public void injectHmsPushService(HmsPushService hmsPushService) {
            // Delegates to injectHmsPushService2, which assigns the service's fields directly.
            // Those fields must therefore stay visible to this class, or this file stops
            // compiling.
            injectHmsPushService2(hmsPushService);
        }

        @Override
        public void injectPushService(PushService pushService) {
            injectPushService2(pushService);
        }

        /**
         * Returns the same instance it was given, so a caller can chain the call or ignore the
         * result.
         */
        @CanIgnoreReturnValue
        public final PushService injectPushService2(PushService instance) {
            // The use case is built anew for every injected service, so two services never share
            // one. The preferences repository comes from the singleton component's provider.
            instance.registerFCMTokenUseCase = registerFCMTokenUseCase();
            instance.preferencesRepository = singletonCImpl.preferencesRepositoryProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        public final HmsPushService injectHmsPushService2(HmsPushService instance) {
            // The HMS service gets the same RegisterFCMTokenUseCase type as PushService, here
            // assigned to its registerHMSTokenUseCase field. Each call builds a fresh use case and
            // a fresh ProfileRepository.
            instance.registerHMSTokenUseCase = registerFCMTokenUseCase();
            instance.preferencesRepository = singletonCImpl.preferencesRepositoryProvider.get();
            return instance;
        }

        /**
         * This is not cached. Every call constructs a new ProfileRepository from the singleton's
         * profile API and profile DAO providers.
         */
        public final ProfileRepository profileRepository() {
            return new ProfileRepository(singletonCImpl.provideProfileApiProvider.get(), singletonCImpl.provideProfileInfoDaoProvider.get());
        }

        /**
         * Like profileRepository(), this returns a new object on every call. Callers that need one
         * shared instance must keep the result themselves.
         */
        public final RegisterFCMTokenUseCase registerFCMTokenUseCase() {
            return new RegisterFCMTokenUseCase(profileRepository(), singletonCImpl.preferencesRepositoryProvider.get());
        }
    }

  /**
   * App-wide component. Each provider field wraps a SwitchingProvider id in DoubleCheck and yields
   * one instance. Interceptors, the API Retrofit and ThemeConfigurator come from plain methods and
   * are new on each call, but they reach the same singletons underneath. Every child component
   * receives this object as its root.
   */
  @DaggerGenerated
  public static final class SingletonCImpl extends SushiApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final NetworkModule networkModule;

    public final ApiModule apiModule;

    public final DatabaseModule databaseModule;

    /**
     * Self-reference handed to builders and SwitchingProvider, so every child component and
     * binding resolves against this same set of singletons.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * The main API client, id 5. Its twin of the same type is providePingOkHttpClientProvider, id
     * 25, so callers choose between them by field, never by type.
     */
    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    public Provider<XRequestIdInterceptor> provideXRequestIdInterceptorProvider;

    /**
     * One MainHosts for the whole app: both Retrofits, AuthorizationInterceptor,
     * RefreshInterceptor and PingHostsUseCase receive this instance. RefreshInterceptor acts only
     * when a response's host equals mainHosts.currentHost, so it compares against the same object
     * the Retrofits read their base URL from.
     */
    public Provider<MainHosts> getMainHostsProvider;

    public Provider<Gson> provideGsonProvider;

    public Provider<SearchAddressesApi> provideSearchAddressesApiProvider;

    public Provider<SocLinksDao> provideSocLinksDaoProvider;

    public Provider<Database> provideDatabaseProvider;

    /**
     * One PreferencesRepository for the app. The interceptors, the push service injection,
     * ThemeConfigurator and many use cases all read this instance, so a value stored through one
     * is seen by all.
     */
    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<ProfileApi> provideProfileApiProvider;

    public Provider<ProfileDao> provideProfileInfoDaoProvider;

    public Provider<ContentApi> provideContentApiProvider;

    public Provider<OrdersApi> provideOrdersApiProvider;

    public Provider<OrdersNewApi> provideOrdersNewApiProvider;

    public Provider<CartDao> provideProfileCartDaoProvider;

    public Provider<CartApi> provideCartApiProvider;

    /**
     * Needs only the application context. As a singleton, it is the one AnalogiesRepository given
     * to the cart view models and use cases.
     */
    public Provider<AnalogiesRepository> analogiesRepositoryProvider;

    public Provider<ResourceProvider> resourceProvider;

    public Provider<ProductsApi> provideProductsApiProvider;

    public Provider<MenuDao> provideMenuInfoDaoProvider;

    public Provider<CitiesApi> provideCitiesApiProvider;

    public Provider<FavoritesApi> provideFavoritesApiProvider;

    public Provider<PingApi> providePingApiProvider;

    /**
     * SVG-capable image loader. In this class, only injectSushiApplication2 reads it, setting it
     * on the application.
     */
    public Provider<ImageLoader> provideImageSvgLoaderProvider;

    public Provider<OkHttpClient> providePingOkHttpClientProvider;

    /**
     * The ping pair is requested on the first PingApi get(): id 23 asks for 24, which asks for 25,
     * and they finish in reverse order.
     */
    public Provider<Retrofit> providePingRetrofitProvider;

    public SingletonCImpl(ApiModule apiModuleParam,
        ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam,
        NetworkModule networkModuleParam) {
      super(0);
      // Modules must be stored before any provider runs, because SwitchingProvider reads them
      // through this component.
      this.networkModule = networkModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      this.apiModule = apiModuleParam;
      // Runs last, so every provider field is set before the component can be handed out.
      initialize(apiModuleParam, applicationContextModuleParam, databaseModuleParam, networkModuleParam);
    }

    /**
     * Unscoped, so every call returns a new interceptor. In practice it runs only when the main
     * OkHttpClient singleton is first built.
     */
    public final AuthorizationInterceptor authorizationInterceptor() {
      return new AuthorizationInterceptor(getMainHostsProvider.get(), preferencesRepositoryProvider.get());
    }

    public final RefreshInterceptor refreshInterceptor() {
      // Built only from case 5, when the main client is first created. It shares MainHosts and
      // PreferencesRepository with AuthorizationInterceptor, since both arguments come from
      // singleton providers.
      return new RefreshInterceptor(preferencesRepositoryProvider.get(), getMainHostsProvider.get());
    }

    /**
     * Called by both client bindings (5 and 25), so each client holds a separate instance.
     */
    public final CrashlyticsInterceptor crashlyticsInterceptor() {
      return new CrashlyticsInterceptor(preferencesRepositoryProvider.get());
    }

    /**
     * Not cached: each API binding (ids 4, 10, 12 to 14, 16, 19, 21, 22) builds its own Retrofit.
     * All of them share the singleton OkHttpClient, Gson and MainHosts. Because each API is itself
     * wrapped in DoubleCheck, this runs at most once per API type.
     */
    public final Retrofit namedRetrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, provideOkHttpClientProvider.get(), provideGsonProvider.get(), getMainHostsProvider.get());
    }

    public final PingInterceptor pingInterceptor() {
      return new PingInterceptor(preferencesRepositoryProvider.get());
    }

    /**
     * Each binding is wrapped in DoubleCheck, so it is created lazily on first get() and then
     * reused as the single instance for this component, including under concurrent access. Ids are
     * not in field order; the mapping lives only in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final NetworkModule networkModuleParam) {
      this.provideImageSvgLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 0));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Database>(singletonCImpl, 3));
      this.provideSocLinksDaoProvider = DoubleCheck.provider(new SwitchingProvider<SocLinksDao>(singletonCImpl, 2));
      this.preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository>(singletonCImpl, 1));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 6));
      this.provideXRequestIdInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<XRequestIdInterceptor>(singletonCImpl, 7));
      this.getMainHostsProvider = DoubleCheck.provider(new SwitchingProvider<MainHosts>(singletonCImpl, 8));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
      this.provideSearchAddressesApiProvider = DoubleCheck.provider(new SwitchingProvider<SearchAddressesApi>(singletonCImpl, 4));
      this.provideProfileApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 10));
      this.provideProfileInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDao>(singletonCImpl, 11));
      this.provideContentApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(singletonCImpl, 12));
      this.provideOrdersApiProvider = DoubleCheck.provider(new SwitchingProvider<OrdersApi>(singletonCImpl, 13));
      this.provideOrdersNewApiProvider = DoubleCheck.provider(new SwitchingProvider<OrdersNewApi>(singletonCImpl, 14));
      this.provideProfileCartDaoProvider = DoubleCheck.provider(new SwitchingProvider<CartDao>(singletonCImpl, 15));
      this.provideCartApiProvider = DoubleCheck.provider(new SwitchingProvider<CartApi>(singletonCImpl, 16));
      this.analogiesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalogiesRepository>(singletonCImpl, 17));
      this.resourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonCImpl, 18));
      this.provideProductsApiProvider = DoubleCheck.provider(new SwitchingProvider<ProductsApi>(singletonCImpl, 19));
      this.provideMenuInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<MenuDao>(singletonCImpl, 20));
      this.provideCitiesApiProvider = DoubleCheck.provider(new SwitchingProvider<CitiesApi>(singletonCImpl, 21));
      this.provideFavoritesApiProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesApi>(singletonCImpl, 22));
      // Fields that share a type (OkHttpClient here, Retrofit below) must keep their own ids.
      // Swapping 5 and 25 would give API calls the ping client.
      this.providePingOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 25));
      this.providePingRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 24));
      this.providePingApiProvider = DoubleCheck.provider(new SwitchingProvider<PingApi>(singletonCImpl, 23));
    }

    @Override
    public void injectSushiApplication(SushiApplication sushiApplication) {
      injectSushiApplication2(sushiApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ThemeConfigurator getThemeConfigurator() {
      // Not scoped: every call gives a new ThemeConfigurator, but all of them save through the one
      // PreferencesRepository.
      return new ThemeConfigurator(preferencesRepositoryProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a fresh builder tied to this singleton; the caller must still supply the
      // SavedStateHandleHolder before build().
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    public final SushiApplication injectSushiApplication2(SushiApplication instance) {
      // Resolving id 0 uses only the network module and the application context, so injecting the
      // application does not open the database.
      instance.imageSvgLoader = provideImageSvgLoaderProvider.get();
      return instance;
    }

    @DaggerGenerated
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Component fields are read here at call time, not when the provider is constructed. That
        // is why initialize() can assign providers in any order, as long as nothing calls get()
        // before initialize() returns.
        switch (id) {
          case 0: // coil.ImageLoader 
          return (T) NetworkModule_ProvideImageSvgLoaderFactory.provideImageSvgLoader(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Creating PreferencesRepository resolves SocLinksDao (id 2), which resolves Database
          // (id 3). The first get() here opens the database even if the caller never touches
          // social links.
          case 1: // ru.talneno.as.data.repository.PreferencesRepository 
          return (T) new PreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSocLinksDaoProvider.get());

          case 2: // ru.talneno.as.data.local.dao.SocLinksDao 
          // SocLinksDao and the other DAOs (ids 11, 15 and 20) are all taken from the one Database
          // at id 3, so they share one database instance.
          return (T) DatabaseModule_ProvideSocLinksDaoFactory.provideSocLinksDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 3: // ru.talneno.as.data.local.Database 
          // Reads only the application context; the file name comes from
          // DatabaseModule.provideDatabase.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // ru.talneno.as.data.remote.api.SearchAddressesApi 
          // The first API id. Like every API except PingApi, it calls namedRetrofit(), which pulls
          // in the main client (5), Gson (9) and MainHosts (8).
          return (T) ApiModule_ProvideSearchAddressesApiFactory.provideSearchAddressesApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit());

          // Ids 5 and 25 both produce an OkHttpClient; they differ by which field holds them, not
          // by type. This main client uses the authorization and refresh interceptors. Building it
          // pulls in PreferencesRepository, and through it the SocLinksDao and Database, so the
          // first network client opens the database.
          case 5: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideXRequestIdInterceptorProvider.get(), singletonCImpl.authorizationInterceptor(), singletonCImpl.refreshInterceptor(), singletonCImpl.crashlyticsInterceptor());

          case 6: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.networkModule);

          case 7: // ru.talneno.as.domain.interceptors.XRequestIdInterceptor 
          return (T) NetworkModule_ProvideXRequestIdInterceptorFactory.provideXRequestIdInterceptor(singletonCImpl.networkModule);

          case 8: // ru.talneno.as.data.hosts.MainHosts 
          return (T) NetworkModule_GetMainHostsFactory.getMainHosts(singletonCImpl.networkModule);

          case 9: // com.google.gson.Gson 
          return (T) NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule);

          case 10: // ru.talneno.as.data.remote.api.ProfileApi 
          return (T) ApiModule_ProvideProfileApiFactory.provideProfileApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit());

          case 11: // ru.talneno.as.data.local.dao.ProfileDao 
          // Together with ProfileApi (id 10), this DAO backs every ProfileRepository built by the
          // view-model and service components.
          return (T) DatabaseModule_ProvideProfileInfoDaoFactory.provideProfileInfoDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 12: // ru.talneno.as.data.remote.api.ContentApi 
          return (T) ApiModule_ProvideContentApiFactory.provideContentApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit());

          case 13: // ru.talneno.as.data.remote.api.OrdersApi 
          return (T) ApiModule_ProvideOrdersApiFactory.provideOrdersApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit());

          case 14: // ru.talneno.as.data.remote.api.OrdersNewApi 
          return (T) ApiModule_ProvideOrdersNewApiFactory.provideOrdersNewApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit());

          case 15: // ru.talneno.as.data.local.dao.CartDao 
          return (T) DatabaseModule_ProvideProfileCartDaoFactory.provideProfileCartDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 16: // ru.talneno.as.data.remote.api.CartApi 
          return (T) ApiModule_ProvideCartApiFactory.provideCartApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit());

          case 17: // ru.talneno.as.data.repository.AnalogiesRepository 
          // Ids 17 and 18 depend only on the application context, so creating them builds no
          // network client and no database.
          return (T) new AnalogiesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // ru.talneno.as.utils.ResourceProvider 
          return (T) new ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // ru.talneno.as.data.remote.api.ProductsApi 
          return (T) ApiModule_ProvideProductsApiFactory.provideProductsApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit());

          case 20: // ru.talneno.as.data.local.dao.MenuDao 
          return (T) DatabaseModule_ProvideMenuInfoDaoFactory.provideMenuInfoDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 21: // ru.talneno.as.data.remote.api.CitiesApi 
          return (T) ApiModule_ProvideCitiesApiFactory.provideCitiesApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit());

          case 22: // ru.talneno.as.data.remote.api.FavoritesApi 
          return (T) ApiModule_ProvideFavoritesApiFactory.provideFavoritesApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit());

          case 23: // ru.talneno.as.data.remote.api.PingApi 
          return (T) ApiModule_ProvidePingApiFactory.providePingApi(singletonCImpl.apiModule, singletonCImpl.providePingRetrofitProvider.get());

          // This Retrofit is built only once, behind DoubleCheck, and only PingApi uses it. Other
          // APIs go through namedRetrofit() instead.
          case 24: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvidePingRetrofitFactory.providePingRetrofit(singletonCImpl.networkModule, singletonCImpl.providePingOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.getMainHostsProvider.get());

          // The ping client gets PingInterceptor instead of the authorization and refresh
          // interceptors. It shares the logging and request-id interceptor singletons with the
          // main client, but gets its own CrashlyticsInterceptor.
          case 25: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvidePingOkHttpClientFactory.providePingOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideXRequestIdInterceptorProvider.get(), singletonCImpl.pingInterceptor(), singletonCImpl.crashlyticsInterceptor());

          // Reached only if an id is passed that has no case, which is a wiring error. The bad id
          // is carried in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Declares no fields or methods; only the type itself exists.
   */
  public static final class Builder_IA {
  }
}
