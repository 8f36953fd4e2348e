package ru.talneno.as.presentation;

import android.app.Activity;
import android.view.View;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import ru.talneno.as.presentation.ui.activities.RootActivity;

/**
 * Generated root for the application's components. Hand edits here go out of step with the
 * declared component hierarchy.
 */
@DaggerGenerated
public final class DaggerSushiApplication_HiltComponents_SingletonC {
  /**
   * Collects the View needed to create a view-level component under this activity. The three
   * parent references are fixed at construction, and only the view is set afterwards.
   */
  public static final class ViewCBuilder implements SushiApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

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

    /**
     * Each string must spell the fully qualified name of its class exactly, or the lookup by class
     * in getViewModelKeys never matches. The annotation lets a code shrinker rewrite these strings
     * when it renames the classes, so keep the names in their literal form.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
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
    }
  }
}
