package ru.talneno.as.presentation;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import ru.talneno.as.data.repository.ProfileRepository;
import ru.talneno.as.domain.usecases.profile.RegisterFCMTokenUseCase;
import ru.talneno.as.modules.ApiModule;
import ru.talneno.as.modules.DatabaseModule;
import ru.talneno.as.modules.NetworkModule;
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
import ru.talneno.as.services.HmsPushService;
import ru.talneno.as.services.PushService;

/**
 * Holds the component implementations and their builders. Each child keeps references to its
 * parents: the singleton sits at the root, then activity-retained, activity, fragment and
 * view-with-fragment below it. The service component hangs directly off the singleton.
 */
@DaggerGenerated
public final class DaggerSushiApplication_HiltComponents_SingletonC {

    /**
     * One per activity. It supplies fragment builders and the view-model factory that its
     * fragments reuse.
     */
    public static final class ActivityCImpl extends SushiApplication_HiltComponents.ActivityC {

        /**
         * Self-reference, so this component can be handed to child builders the same way the
         * parent references are.
         */
        public final ActivityCImpl activityCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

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
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            return new DefaultViewModelFactories.InternalFactoryFactory(viewModelKeys, builder);
        }

        /**
         * View-model components are parented on the activity-retained component and the singleton,
         * not on this activity. Bindings scoped to the activity are therefore out of their reach.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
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

        @Override
        public void injectChangeStatusCodeFragment(
                ChangeStatusCodeFragment changeStatusCodeFragment) {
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
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Because of the DoubleCheck wrapper, repeated calls on one retained component return
            // the same lifecycle object.
            return provideActivityRetainedLifecycleProvider.get();
        }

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
     * Collects the single fragment a FragmentCImpl needs. The parent components are fixed at
     * construction.
     */
    public static final class FragmentCBuilder implements SushiApplication_HiltComponents.FragmentC.Builder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public Fragment fragment;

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
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Collects the service for a ServiceCImpl. The service is checked but not stored by the
     * component.
     */
    public static final class ServiceCBuilder implements SushiApplication_HiltComponents.ServiceC.Builder {

        public final SingletonCImpl singletonCImpl;

        public Service service;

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
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Collects the activity for an ActivityCImpl under a given retained component.
     */
    public static final class ActivityCBuilder implements SushiApplication_HiltComponents.ActivityC.Builder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public Activity activity;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null activities are rejected as soon as they are set.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public SushiApplication_HiltComponents.ActivityC build() {
            // An activity must have been set before build(); otherwise IllegalStateException is
            // thrown.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Collects the saved-state holder needed to create a retained component under the singleton.
     */
    public static final class ActivityRetainedCBuilder implements SushiApplication_HiltComponents.ActivityRetainedC.Builder {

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
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Root builder for the singleton component. Module setters may be called in any order and more
     * than once; the last value wins.
     */
    public static final class Builder {

        public ApiModule apiModule;

        public ApplicationContextModule applicationContextModule;

        public DatabaseModule databaseModule;

        public NetworkModule networkModule;

        public Builder() {
        }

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
}
