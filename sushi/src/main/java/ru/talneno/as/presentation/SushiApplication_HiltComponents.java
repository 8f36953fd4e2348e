/*
 * Declares the application's dependency-injection graph as a tree of Dagger components for the
 * application, retained activity state, ViewModels, activities, fragments, views and services. The
 * tree is wired top-down: each parent lists a builder module whose subcomponents attribute names
 * the child, and that module binds the child's Builder to the matching Hilt builder interface.
 * Hilt's component managers reach those builders through the entry-point interfaces each component
 * implements, then call the builder to create the child. Injection of a concrete Android class
 * only works when the component at its level implements that class's injector interface, so the
 * implements lists decide which classes can be injected.
 */
package ru.talneno.as.presentation;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import ru.talneno.as.modules.ApiModule;
import ru.talneno.as.modules.DatabaseModule;
import ru.talneno.as.modules.NetworkModule;
import ru.talneno.as.presentation.ui.activities.RootActivity;
import ru.talneno.as.presentation.ui.activities.RootActivity_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.CartCodeConfirmFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.CartConfirmFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.CartFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.CartProductsFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.CartPromotionFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.OnlinePaymentFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.DeliveryFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.DeliveryTabFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.OrderStatusFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.periods.BottomDeliveryDayFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cart.delivery.periods.BottomDeliveryPeriodsFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.cities.CitiesFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.contacts.ContactInfoFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.contacts.ContactsFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.dialogs.ConfirmDialogFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.dialogs.StopListDialog_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.main.InstallAvtosushAppFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.main.MainFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.main.UpdateFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.menu.MenuFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.menu.details.MenuDetailsFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.menu.details.ProductDetailsFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.menu.filter.MenuFilterFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.menu.filter.MenuFilterTabFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.MoreFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.conditions.ConditionsWebFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.contactwithsupport.ContactWithSupportFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.favorite.FavoriteFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.legalinfo.LegalDocumentFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.AuthorizedProfileFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.CodeInputFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.ProfileDetailsFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.auth.LogoutDialogFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.auth.NameInputFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.auth.PhoneInputFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.auth.RemoveProfileDialogFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.BonusCardFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.BonusCardTermsFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.ChangeCardStatusDialogFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.ChangeStatusCodeFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.bonuscard.RegistrationBonusCardFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.deliveryaddresses.AddressFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.deliveryaddresses.DeliveryAddressesFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.myfamily.MyFamilyFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.notification.NotificationsFilterTabFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.notification.NotificationsFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.profile.transactionhistory.TransactionHistoryFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.promodetails.PromoOrNewsDetailsFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.fragments.more.promos.PromosFragment_GeneratedInjector;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartConfirmViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartProductsViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartPromotionViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.CartScreenViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.OnlinePaymentViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.OrderDeliveryViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.OrderStatusViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsDaysViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.PeriodsViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cart.StopListViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.cities.CitiesViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.contacts.ContactsViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.main.CartMainViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.main.MainViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.menu.MainMenuViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.menu.MenuDetailsViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.menu.ProductDetailsViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.MoreViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.conditions.ConditionsHttpViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.favorite.FavoriteViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.legalinfo.LegalDocumentViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.AuthorizedProfileViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.ChangeCardStatusViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.CodeInputViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.LogoutViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.MyFamilyViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.NotificationsViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileDetailsViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.RemoveProfileViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardTermsViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard.ChangeStatusCodeViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.AddressViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.deliveryaddresses.DeliveryAddressesViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.profile.transactionhistory.TransactionHistoryViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.promo.PromoViewModel_HiltModules;
import ru.talneno.as.presentation.ui.viewmodels.more.promos.PromosViewModel_HiltModules;
import ru.talneno.as.services.HmsPushService_GeneratedInjector;
import ru.talneno.as.services.PushService_GeneratedInjector;

/**
 * Holder for the component tree; a child never appears on a parent directly, only through the
 * builder module the parent installs, so moving a builder module between parents changes which
 * bindings a child can see.
 */
public final class SushiApplication_HiltComponents {
  /**
   * Innermost component for views created with a fragment; FragmentC creates it through
   * ViewWithFragmentCBuilderModule, so its views see fragment, activity, retained and singleton
   * bindings. It shares ViewScoped with ViewC, which Dagger accepts because neither is an ancestor
   * of the other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public ViewWithFragmentC() {}

    public ViewWithFragmentC(int i) {}

    /**
     * Dagger implements this builder; its setter and build method come from
     * ViewWithFragmentComponentBuilder, and the binding in ViewWithFragmentCBuilderModule lets
     * code that asks for the Hilt interface receive it.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC through FragmentCBuilderModule, and itself the
   * parent of ViewWithFragmentC. Each fragment's injector interface in the implements list adds
   * that fragment's inject method here, so a fragment left out of the list cannot be injected even
   * when annotated. One FragmentScoped instance of a binding is shared by everything injected from
   * the same fragment component, and the default ViewModel factory for fragments is read through
   * FragmentEntryPoint.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      CartCodeConfirmFragment_GeneratedInjector, CartConfirmFragment_GeneratedInjector,
      CartFragment_GeneratedInjector, CartProductsFragment_GeneratedInjector,
      CartPromotionFragment_GeneratedInjector, OnlinePaymentFragment_GeneratedInjector,
      DeliveryFragment_GeneratedInjector, DeliveryTabFragment_GeneratedInjector,
      OrderStatusFragment_GeneratedInjector, BottomDeliveryDayFragment_GeneratedInjector,
      BottomDeliveryPeriodsFragment_GeneratedInjector, CitiesFragment_GeneratedInjector,
      ContactInfoFragment_GeneratedInjector, ContactsFragment_GeneratedInjector,
      ConfirmDialogFragment_GeneratedInjector, StopListDialog_GeneratedInjector,
      InstallAvtosushAppFragment_GeneratedInjector, MainFragment_GeneratedInjector,
      UpdateFragment_GeneratedInjector, MenuFragment_GeneratedInjector,
      MenuDetailsFragment_GeneratedInjector, ProductDetailsFragment_GeneratedInjector,
      MenuFilterFragment_GeneratedInjector, MenuFilterTabFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector, ConditionsWebFragment_GeneratedInjector,
      ContactWithSupportFragment_GeneratedInjector, FavoriteFragment_GeneratedInjector,
      LegalDocumentFragment_GeneratedInjector, AuthorizedProfileFragment_GeneratedInjector,
      CodeInputFragment_GeneratedInjector, ProfileDetailsFragment_GeneratedInjector,
      LogoutDialogFragment_GeneratedInjector, NameInputFragment_GeneratedInjector,
      PhoneInputFragment_GeneratedInjector, RemoveProfileDialogFragment_GeneratedInjector,
      BonusCardFragment_GeneratedInjector, BonusCardTermsFragment_GeneratedInjector,
      ChangeCardStatusDialogFragment_GeneratedInjector, ChangeStatusCodeFragment_GeneratedInjector,
      RegistrationBonusCardFragment_GeneratedInjector, AddressFragment_GeneratedInjector,
      DeliveryAddressesFragment_GeneratedInjector, MyFamilyFragment_GeneratedInjector,
      NotificationsFilterTabFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector,
      TransactionHistoryFragment_GeneratedInjector, PromoOrNewsDetailsFragment_GeneratedInjector,
      PromosFragment_GeneratedInjector {
    public FragmentC() {}

    public FragmentC(int i) {}

    // Builder that FragmentComponentManager obtains through ActivityC's
    // FragmentComponentBuilderEntryPoint; the fragment instance is passed to it before build.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached to an activity without a fragment; ActivityC installs its builder
   * module, so these views can use activity-level bindings but no fragment-level ones.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public ViewC() {}

    public ViewC(int i) {}

    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component that builds ViewModels, made a child of ActivityRetainedC by ViewModelCBuilderModule
   * rather than of ActivityC. That placement makes it a sibling of the activity component, so
   * ViewModels outlive a recreated activity and cannot receive activity-scoped objects. Each
   * BindsModule here pairs with the KeyModule of the same ViewModel in ActivityRetainedC; the two
   * lists name the same ViewModels and must be kept in step when a ViewModel is added or removed.
   * HiltViewModelFactory uses ViewModelFactoriesEntryPoint to read the bound ViewModels out of a
   * new instance.
   */
  @Subcomponent(
      modules = {
          AddressViewModel_HiltModules.BindsModule.class,
          AuthorizedProfileViewModel_HiltModules.BindsModule.class,
          BonusCardRegistrationViewModel_HiltModules.BindsModule.class,
          BonusCardTermsViewModel_HiltModules.BindsModule.class,
          BonusCardViewModel_HiltModules.BindsModule.class,
          CartCodeConfirmViewModel_HiltModules.BindsModule.class,
          CartConfirmViewModel_HiltModules.BindsModule.class,
          CartMainViewModel_HiltModules.BindsModule.class,
          CartProductsViewModel_HiltModules.BindsModule.class,
          CartPromotionViewModel_HiltModules.BindsModule.class,
          CartScreenViewModel_HiltModules.BindsModule.class,
          ChangeCardStatusViewModel_HiltModules.BindsModule.class,
          ChangeStatusCodeViewModel_HiltModules.BindsModule.class,
          CitiesViewModel_HiltModules.BindsModule.class,
          CodeInputViewModel_HiltModules.BindsModule.class,
          ConditionsHttpViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          DeliveryAddressesViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LegalDocumentViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MainMenuViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MenuDetailsViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyFamilyViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OnlinePaymentViewModel_HiltModules.BindsModule.class,
          OrderDeliveryTabViewModel_HiltModules.BindsModule.class,
          OrderDeliveryViewModel_HiltModules.BindsModule.class,
          OrderStatusViewModel_HiltModules.BindsModule.class,
          PeriodsDaysViewModel_HiltModules.BindsModule.class,
          PeriodsViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProfileDetailsViewModel_HiltModules.BindsModule.class,
          ProfileNameInputViewModel_HiltModules.BindsModule.class,
          ProfilePhoneInputViewModel_HiltModules.BindsModule.class,
          PromoViewModel_HiltModules.BindsModule.class,
          PromosViewModel_HiltModules.BindsModule.class,
          RemoveProfileViewModel_HiltModules.BindsModule.class,
          StopListViewModel_HiltModules.BindsModule.class,
          TransactionHistoryViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public ViewModelC() {}

    public ViewModelC(int i) {}

    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC, and the parent of FragmentC and ViewC
   * through the two builder modules it lists. Implementing RootActivity_GeneratedInjector is what
   * allows RootActivity to be injected here.
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint lets the ViewModel factory fetch
   * ViewModelComponentBuilder from this component; that binding is inherited from the parent's
   * ViewModelCBuilderModule, which is why ViewModelC does not need a builder module here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      RootActivity_GeneratedInjector {
    public ActivityC() {}

    public ActivityC(int i) {}

    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that survives activity recreation and sits directly below SingletonC. It holds the
   * builder modules for ActivityC and ViewModelC, so both children share its
   * ActivityRetainedScoped instances and the SavedStateHandle and retained-lifecycle bindings from
   * the two HiltWrapper modules. The KeyModule entries give the retained scope the set of
   * ViewModel keys that the ViewModel factory consults, and ActivityRetainedLifecycleEntryPoint
   * lets the component manager reach the retained lifecycle. The order of entries in the modules
   * list does not matter to Dagger.
   */
  @Subcomponent(
      modules = {
          AddressViewModel_HiltModules.KeyModule.class,
          AuthorizedProfileViewModel_HiltModules.KeyModule.class,
          BonusCardRegistrationViewModel_HiltModules.KeyModule.class,
          BonusCardTermsViewModel_HiltModules.KeyModule.class,
          BonusCardViewModel_HiltModules.KeyModule.class,
          CartCodeConfirmViewModel_HiltModules.KeyModule.class,
          CartConfirmViewModel_HiltModules.KeyModule.class,
          CartMainViewModel_HiltModules.KeyModule.class,
          CartProductsViewModel_HiltModules.KeyModule.class,
          CartPromotionViewModel_HiltModules.KeyModule.class,
          CartScreenViewModel_HiltModules.KeyModule.class,
          ChangeCardStatusViewModel_HiltModules.KeyModule.class,
          ChangeStatusCodeViewModel_HiltModules.KeyModule.class,
          CitiesViewModel_HiltModules.KeyModule.class,
          CodeInputViewModel_HiltModules.KeyModule.class,
          ConditionsHttpViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          DeliveryAddressesViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LegalDocumentViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          MainMenuViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MenuDetailsViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MyFamilyViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OnlinePaymentViewModel_HiltModules.KeyModule.class,
          OrderDeliveryTabViewModel_HiltModules.KeyModule.class,
          OrderDeliveryViewModel_HiltModules.KeyModule.class,
          OrderStatusViewModel_HiltModules.KeyModule.class,
          PeriodsDaysViewModel_HiltModules.KeyModule.class,
          PeriodsViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProfileDetailsViewModel_HiltModules.KeyModule.class,
          ProfileNameInputViewModel_HiltModules.KeyModule.class,
          ProfilePhoneInputViewModel_HiltModules.KeyModule.class,
          PromoViewModel_HiltModules.KeyModule.class,
          PromosViewModel_HiltModules.KeyModule.class,
          RemoveProfileViewModel_HiltModules.KeyModule.class,
          StopListViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TransactionHistoryViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    public ActivityRetainedC() {}

    public ActivityRetainedC(int i) {}

    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, a child of SingletonC via ServiceCBuilderModule; it implements the
   * injector interfaces of both push services, so those two are the only services shown that can
   * be injected, and each gets its own ServiceScoped instances.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      HmsPushService_GeneratedInjector, PushService_GeneratedInjector {
    public ServiceC() {}

    public ServiceC(int i) {}

    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree, with one Singleton-scoped instance of each scoped binding for the whole
   * process. Its modules list supplies the API, database, network and application-context bindings
   * that every descendant inherits, and the two builder modules attach ActivityRetainedC and
   * ServiceC as its only children. Implementing SushiApplication_GeneratedInjector lets the
   * application object be injected from here, and the remaining interfaces expose builders and
   * RootActivity.ThemeConfiguratorFactory so that code without its own component can read them
   * from the singleton graph.
   */
  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, SushiApplication_GeneratedInjector,
      RootActivity.ThemeConfiguratorFactory {
    public SingletonC() {}

    public SingletonC(int i) {}
  }

  /**
   * Attaches ViewWithFragmentC under whichever component installs this module, which is FragmentC
   * alone; DisableInstallInCheck lets it sit without an InstallIn annotation because components
   * list it explicitly.
   */
  @Module(
      subcomponents = SushiApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the Dagger-implemented builder to the Hilt interface that view component managers
     * request through the fragment's builder entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, the only component that lists this module; installing it
   * elsewhere would give fragments a different parent and different visible bindings.
   */
  @Module(
      subcomponents = SushiApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Exposes the fragment builder under FragmentComponentBuilder, the type
     * FragmentComponentManager asks ActivityC for.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, alongside FragmentC, so plain views and fragments are
   * siblings with separate scopes.
   */
  @Module(
      subcomponents = SushiApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Exposes the view builder under ViewComponentBuilder, the type requested through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC; because ActivityC inherits from that component,
   * the ViewModel builder binding is also reachable from the activity component.
   */
  @Module(
      subcomponents = SushiApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Exposes the ViewModel builder under ViewModelComponentBuilder, the type the ViewModel
     * factory reads through the activity creator entry point.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so each activity component is built from the
   * retained component that outlives it.
   */
  @Module(
      subcomponents = SushiApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Exposes the activity builder under ActivityComponentBuilder, which ActivityComponentManager
     * fetches through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, linking every activity and ViewModel graph to
   * the singleton bindings.
   */
  @Module(
      subcomponents = SushiApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the retained builder under ActivityRetainedComponentBuilder, which the retained
     * component manager reads through SingletonC's builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, so services see singleton bindings but nothing from the
   * activity side of the tree.
   */
  @Module(
      subcomponents = SushiApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Exposes the service builder under ServiceComponentBuilder, the type ServiceComponentManager
     * reads through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
