package ru.talneno.as.presentation;

import android.app.Activity;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.Preconditions;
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

/**
 * Dagger-generated container for the Hilt component implementations of the application. Changes
 * belong in the annotated modules and entry points, since edits made here are not kept when the
 * file is regenerated.
 */
@DaggerGenerated
public final class DaggerSushiApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component created by ActivityCBuilder. It nests the ViewModel key provider used
   * for the lazily keyed ViewModel lookups.
   */
  public static final class ActivityCImpl extends SushiApplication_HiltComponents.ActivityC {

    @IdentifierNameString
    public static final class LazyClassKeyProvider {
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

      @KeepFieldType
      public PromosViewModel ru_talneno_as_presentation_ui_viewmodels_more_promos_PromosViewModel2;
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

}
