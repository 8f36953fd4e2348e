package ru.talneno.as.presentation;
import dagger.internal.DaggerGenerated;

import java.util.Collections;
import java.util.Map;
import ru.talneno.as.data.repository.CartRemoteRepository;
import ru.talneno.as.data.repository.CartRepository;
import ru.talneno.as.data.repository.CitiesRepository;
import ru.talneno.as.data.repository.ContentRepository;
import ru.talneno.as.data.repository.FavoritesRepository;
import ru.talneno.as.data.repository.ProfileRepository;
import ru.talneno.as.domain.interactors.cities.CitiesInteractor;
import ru.talneno.as.domain.interactors.profile.CodeConfirmInteractor;
import ru.talneno.as.domain.usecases.cart.GetCartProductsUseCase;
import ru.talneno.as.domain.usecases.cart.GetCartUseCase;
import ru.talneno.as.domain.usecases.cities.CheckSelectedCityUseCase;
import ru.talneno.as.domain.usecases.cities.GetCitiesUseCase;
import ru.talneno.as.domain.usecases.cities.GetCityAddressUseCase;
import ru.talneno.as.domain.usecases.common.CheckNeedRequestPushPermissionUseCase;
import ru.talneno.as.domain.usecases.common.CheckNeedToLogoutUseCase;
import ru.talneno.as.domain.usecases.more.conditions.GetConditionsHtml;
import ru.talneno.as.domain.usecases.more.favorites.GetFavoritesUseCase;
import ru.talneno.as.domain.usecases.orders.CreateOrderUseCase;
import ru.talneno.as.domain.usecases.orders.GetAnalogByProductIdUseCase;
import ru.talneno.as.domain.usecases.profile.AddBonusCardUseCase;
import ru.talneno.as.domain.usecases.profile.AddFamilyMemberUseCase;
import ru.talneno.as.domain.usecases.profile.BonusCardTermsUseCase;
import ru.talneno.as.domain.usecases.profile.ChangeCardStatusUseCase;
import ru.talneno.as.domain.usecases.profile.CheckAuthUseCase;
import ru.talneno.as.domain.usecases.profile.ClearLocalProfileDataUseCase;
import ru.talneno.as.domain.usecases.profile.GetFCMInfoJsonUseCase;
import ru.talneno.as.domain.usecases.profile.RegisterFCMTokenUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.CreateAddressUseCase;
import ru.talneno.as.domain.usecases.profile.deliveryaddresses.DeleteAddressUseCase;

/**
 * Holds the singleton-level wiring; the nested view-model component reads every long-lived
 * dependency through it.
 */
@DaggerGenerated
public final class DaggerSushiApplication_HiltComponents_SingletonC {

  // View-model scoped component: builds use cases and repositories from the singleton component's providers.
  public static final class ViewModelCImpl extends SushiApplication_HiltComponents.ViewModelC {
    /**
     * Every provider used below is reached through this field, so any sharing of instances across
     * view models goes through it and not through this class.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * An empty, immutable map, so no view model here takes assisted arguments, and callers cannot
     * add entries to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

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
      return new CartRepository(singletonCImpl.provideProfileCartDaoProvider.get(), singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final ChangeCardStatusUseCase changeCardStatusUseCase() {
      return new ChangeCardStatusUseCase(profileRepository());
    }

    public final CheckAuthUseCase checkAuthUseCase() {
      return new CheckAuthUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final CheckNeedRequestPushPermissionUseCase checkNeedRequestPushPermissionUseCase() {
      return new CheckNeedRequestPushPermissionUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final CheckNeedToLogoutUseCase checkNeedToLogoutUseCase() {
      return new CheckNeedToLogoutUseCase(singletonCImpl.preferencesRepositoryProvider.get());
    }

    public final CheckSelectedCityUseCase checkSelectedCityUseCase() {
      return new CheckSelectedCityUseCase(singletonCImpl.preferencesRepositoryProvider.get(), citiesRepository());
    }

    public final CitiesInteractor citiesInteractor() {
      return new CitiesInteractor(getSelectedCityUseCase(), getCityAddressUseCase());
    }

    public final CitiesRepository citiesRepository() {
      return new CitiesRepository(singletonCImpl.provideCitiesApiProvider.get(), singletonCImpl.provideSocLinksDaoProvider.get());
    }

    public final ClearLocalProfileDataUseCase clearLocalProfileDataUseCase() {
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
      return new ContentRepository(singletonCImpl.provideContentApiProvider.get());
    }

    public final CreateAddressUseCase createAddressUseCase() {
      return new CreateAddressUseCase(profileRepository());
    }

    public final CreateOrderUseCase createOrderUseCase() {
      return new CreateOrderUseCase(ordersRepository(), singletonCImpl.provideProfileCartDaoProvider.get());
    }

    public final DeleteAddressUseCase deleteAddressUseCase() {
      return new DeleteAddressUseCase(profileRepository());
    }

    public final FavoritesRepository favoritesRepository() {
      return new FavoritesRepository(singletonCImpl.provideFavoritesApiProvider.get());
    }

    public final GetAnalogByProductIdUseCase getAnalogByProductIdUseCase() {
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
  }
}
