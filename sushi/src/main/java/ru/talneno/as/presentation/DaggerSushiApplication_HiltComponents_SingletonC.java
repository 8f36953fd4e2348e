package ru.talneno.as.presentation;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
 * Root of the generated component tree. Callers start from builder(), and the nested classes hold
 * references back up the parent chain.
 */
@DaggerGenerated
public final class DaggerSushiApplication_HiltComponents_SingletonC {
  public static Builder builder() {
    return new Builder();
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
   * Holds only the singleton and activity-retained parents, with no activity or fragment
   * reference, so nothing reachable from a view model here points at a particular activity or
   * fragment instance.
   */
  public static final class ViewModelCImpl extends SushiApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * These Provider fields are neither final nor set by the shown code, so each is null until
     * assigned. Calling get() on one before that throws NullPointerException. There is one field
     * per view model type, and duplicates are not possible because each field has its own name.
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
  }
}
