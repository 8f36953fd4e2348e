package ru.talneno.as.presentation;
import android.app.Service;

import coil.ImageLoader;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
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
import ru.talneno.as.data.repository.PreferencesRepository;
import ru.talneno.as.domain.interceptors.AuthorizationInterceptor;
import ru.talneno.as.domain.interceptors.CrashlyticsInterceptor;
import ru.talneno.as.domain.interceptors.PingInterceptor;
import ru.talneno.as.domain.interceptors.RefreshInterceptor;
import ru.talneno.as.domain.interceptors.XRequestIdInterceptor;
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
import ru.talneno.as.utils.ResourceProvider;

@DaggerGenerated
public final class DaggerSushiApplication_HiltComponents_SingletonC {
  @DaggerGenerated
  public static final class ServiceCBuilder implements SushiApplication_HiltComponents.ServiceC.Builder {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    /**
     * The builder keeps the parent component, so any ServiceC it builds shares the
     * application-wide singletons.
     */
    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here, at the setter, rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SushiApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called, so a ServiceC is never created without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  @DaggerGenerated
  public static final class ActivityRetainedCBuilder implements SushiApplication_HiltComponents.ActivityRetainedC.Builder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected immediately at the setter.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SushiApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder() was never called before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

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

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    public Provider<XRequestIdInterceptor> provideXRequestIdInterceptorProvider;

    public Provider<MainHosts> getMainHostsProvider;

    public Provider<Gson> provideGsonProvider;

    public Provider<SearchAddressesApi> provideSearchAddressesApiProvider;

    public Provider<SocLinksDao> provideSocLinksDaoProvider;

    public Provider<Database> provideDatabaseProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<ProfileApi> provideProfileApiProvider;

    public Provider<ProfileDao> provideProfileInfoDaoProvider;

    public Provider<ContentApi> provideContentApiProvider;

    public Provider<OrdersApi> provideOrdersApiProvider;

    public Provider<OrdersNewApi> provideOrdersNewApiProvider;

    public Provider<CartDao> provideProfileCartDaoProvider;

    public Provider<CartApi> provideCartApiProvider;

    public Provider<AnalogiesRepository> analogiesRepositoryProvider;

    public Provider<ResourceProvider> resourceProvider;

    public Provider<ProductsApi> provideProductsApiProvider;

    public Provider<MenuDao> provideMenuInfoDaoProvider;

    public Provider<CitiesApi> provideCitiesApiProvider;

    public Provider<FavoritesApi> provideFavoritesApiProvider;

    public Provider<PingApi> providePingApiProvider;

    public Provider<ImageLoader> provideImageSvgLoaderProvider;

    public Provider<OkHttpClient> providePingOkHttpClientProvider;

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
      return new ThemeConfigurator(preferencesRepositoryProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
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
          return (T) DatabaseModule_ProvideSocLinksDaoFactory.provideSocLinksDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 3: // ru.talneno.as.data.local.Database 
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // ru.talneno.as.data.remote.api.SearchAddressesApi 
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
}
