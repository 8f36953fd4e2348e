package ru.talneno.as.presentation;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import java.util.Map;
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
   * Holds one provider per view model and exposes them all as a single map keyed by view model
   * class. There are 42 provider fields, one for each entry the map below registers.
   */
  public static final class ViewModelCImpl extends SushiApplication_HiltComponents.ViewModelC {
    /**
     * These fields are public and not final, and they are assigned outside this method. Each one
     * must already be set when getHiltViewModelMap runs, because the map stores the value the
     * field holds at that moment. A field that is still null would be stored as a null provider.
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

    // Maps each view model class key to the provider of that view model.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(42).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_AddressViewModel, ((Provider) addressViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_AuthorizedProfileViewModel, ((Provider) authorizedProfileViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardRegistrationViewModel, ((Provider) bonusCardRegistrationViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardTermsViewModel, ((Provider) bonusCardTermsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_BonusCardViewModel, ((Provider) bonusCardViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartCodeConfirmViewModel, ((Provider) cartCodeConfirmViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartConfirmViewModel, ((Provider) cartConfirmViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_main_CartMainViewModel, ((Provider) cartMainViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartProductsViewModel, ((Provider) cartProductsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartPromotionViewModel, ((Provider) cartPromotionViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_CartScreenViewModel, ((Provider) cartScreenViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ChangeCardStatusViewModel, ((Provider) changeCardStatusViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_bonuscard_ChangeStatusCodeViewModel, ((Provider) changeStatusCodeViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cities_CitiesViewModel, ((Provider) citiesViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_CodeInputViewModel, ((Provider) codeInputViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_conditions_ConditionsHttpViewModel, ((Provider) conditionsHttpViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_contacts_ContactsViewModel, ((Provider) contactsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_deliveryaddresses_DeliveryAddressesViewModel, ((Provider) deliveryAddressesViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_favorite_FavoriteViewModel, ((Provider) favoriteViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_legalinfo_LegalDocumentViewModel, ((Provider) legalDocumentViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_LogoutViewModel, ((Provider) logoutViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_menu_MainMenuViewModel, ((Provider) mainMenuViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_main_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_menu_MenuDetailsViewModel, ((Provider) menuDetailsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_MoreViewModel, ((Provider) moreViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_MyFamilyViewModel, ((Provider) myFamilyViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_NotificationsViewModel, ((Provider) notificationsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OnlinePaymentViewModel, ((Provider) onlinePaymentViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryTabViewModel, ((Provider) orderDeliveryTabViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OrderDeliveryViewModel, ((Provider) orderDeliveryViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_OrderStatusViewModel, ((Provider) orderStatusViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsDaysViewModel, ((Provider) periodsDaysViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_PeriodsViewModel, ((Provider) periodsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_menu_ProductDetailsViewModel, ((Provider) productDetailsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileDetailsViewModel, ((Provider) profileDetailsViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfileNameInputViewModel, ((Provider) profileNameInputViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_ProfilePhoneInputViewModel, ((Provider) profilePhoneInputViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_promo_PromoViewModel, ((Provider) promoViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_promos_PromosViewModel, ((Provider) promosViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_RemoveProfileViewModel, ((Provider) removeProfileViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_cart_StopListViewModel, ((Provider) stopListViewModelProvider)).put(LazyClassKeyProvider.ru_talneno_as_presentation_ui_viewmodels_more_profile_transactionhistory_TransactionHistoryViewModel, ((Provider) transactionHistoryViewModelProvider)).build());
    }
  }
}
