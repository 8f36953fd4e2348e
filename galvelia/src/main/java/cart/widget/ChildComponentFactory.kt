package cart.widget

import account.AccountComponent
import app.network.ActionTask
import callbacks.OrderCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.pop
import app.order.createresult.CreateOrderResultComponentImpl as ConfirmationComponent
import checkout2.CreateOrderResult as Confirmation
import checkout2.CreateOrderComponentImpl
import checkout2.CreateOrderComponentImpl.ChildConfig as CreateOrderConfig
import checkout2.CreateOrderHandler as PaymentMethodCallback
import checkout2.CreateOrderMain as PaymentMethodSelection
import checkout2.Payment as PaymentPage
import checkout2.ComponentAction as PaymentResultCallback
import defaults.DefaultAction
import app.ui.content.ComponentWrapper as LogoutComponent
import app.component.ComponentFactory as DocumentFactory
import edit.ContactsComponent
import ui.screens.ScreenComponent as EditProfileComponent
import ui.screens.ScreenComponent as NotificationsComponent
import info.AboutComponent
import info.EditNameComponent
import lists.AddressesComponent
import app.order.ClickAction as PaymentMethodComponent
import app.franchise.FranchiseComponent as ProfileMainComponent
import orderstatus.child.OrderStatusComponent as OrderComponent
import orderstatus.OrderStatusComponentFactoryImpl as OrderFactory
import paymentpage.PaymentPageComponent
import app.profile2.CheckEmail as About
import app.profile2.Settings as Account
import app.profile2.LegalDocuments as Addresses
import app.profile2.Receipt as Article
import app.profile2.ConfirmEmail as Contacts
import app.profile2.DocumentDetails as Document
import app.profile2.AddName as EditName
import app.profile2.Deactivation as EditProfile
import app.profile2.OrderList as History
import app.profile2.Logout
import app.profile2.Main
import app.profile2.Notifications
import app.profile2.OrderStatus as OrderByUuid
import app.profile2.OrderDetails
import app.profile2.NavigationAction as ProfileAction
import app.profile2.DocumentHandler as ProfileCallback
import app.profile2.ProfileComponent
import app.profile2.Screen as ProfileConfig
import app.profile2.AccountScreen as ProfileDialogConfig
import app.profile2.Avtorubles as Settings
import app.profile2.ConfirmDeactivation as Support
import screens.DeliveryTermsComponent
import screens.HistoryComponent
import app.components.ScreenComponent as OrderDetailsComponent
import screens.SupportComponent
import loyalty.LoyaltyProgramComponent as SettingsComponent
import stubs.StubAction

/**
 * Child factory reference shared by several components; [kind] selects whose children it builds.
 */
class ChildComponentFactory(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any {

    /**
     * p1 is the child config and p2 its ComponentContext. A kind that does not match the receiver
     * and config types throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            // The cart widget slot, whose receiver is CartWidgetComponentImpl.
            0 -> {
                val childSlotConfig = p1 as ChildSlotConfig
                val componentContext = p2 as ComponentContext
                val componentImpl = receiver as CartWidgetComponentImpl

                // This when is exhaustive over a sealed config, so each new subclass needs its own
                // branch here.
                when (childSlotConfig) {
                    DeliveryTerms -> DeliveryTermsComponent(
                        componentContext,
                        SlotAction(componentImpl, 1),
                        componentImpl.dependencies.cartStore
                    )
                }
            }
            // The create-order children, whose receiver is CreateOrderComponentImpl.
            1 -> {
                val config = p1 as CreateOrderConfig
                val componentContext = p2 as ComponentContext
                val component = receiver as CreateOrderComponentImpl

                when (config) {
                    is PaymentMethodSelection -> {
                        // Dependencies come from the component's factory, and only the selected
                        // payment method comes from the config.
                        val factory = component.dependencies
                        PaymentMethodComponent(
                            componentContext,
                            component.orderState.createOrderRepository,
                            factory.config,
                            config.paymentMethod,
                            PaymentMethodCallback(component, 0),
                            PaymentMethodCallback(component, 1),
                            factory.session
                        )
                    }
                    is PaymentPage -> PaymentPageComponent(
                        componentContext,
                        component.linkHandler,
                        config.url,
                        ActionTask(9, component, config),
                        PaymentResultCallback(component, 0),
                        component.mainHandler
                    )
                    is Confirmation -> {
                        // Without a payment id the fallback handler is used unless the main one is forced
                        val handler = if (!component.useMainHandler && config.orderId == null) {
                            component.fallbackHandler
                        } else {
                            component.mainHandler
                        }
                        val onResult = PaymentResultCallback(component, 1)
                        val factory = component.orderState
                        ConfirmationComponent(
                            componentContext,
                            factory.resultRepository,
                            factory.deliveryContext,
                            config.orderId,
                            config.errorMessage ?: "",
                            handler,
                            onResult
                        )
                    }
                }
            }
            // The profile dialogs. Each dialog shares the profile view model read once for this
            // call.
            2 -> {
                val config = p1 as ProfileDialogConfig
                val componentContext = p2 as ComponentContext
                val component = receiver as ProfileComponent
                val profileViewModel = component.profileStore

                // Dialog configs form a closed set. EditName, Contacts and Logout are the only
                // branches.
                when (config) {
                    is EditName -> EditNameComponent(componentContext, ProfileAction(component, 0), profileViewModel)
                    is Contacts -> ContactsComponent(
                        componentContext,
                        ProfileAction(component, 8),
                        component.dialogSource,
                        profileViewModel
                    )
                    is Logout -> LogoutComponent(componentContext, ProfileAction(component, 15))
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 is treated as the profile stack.
                val config = p1 as ProfileConfig
                val componentContext = p2 as ComponentContext
                val component = receiver as ProfileComponent
                val profileViewModel = component.profileStore

                // Several screens use navigation::pop as their back action, so closing one returns
                // to the previous stack entry.
                when (config) {
                    is Main -> ProfileMainComponent(
                        componentContext,
                        component.linkHandler,
                        component.mainSource,
                        ProfileAction(component, 17),
                        ProfileAction(component, 4),
                        ProfileAction(component, 6),
                        ProfileAction(component, 7),
                        ProfileCallback(component, 1),
                        profileViewModel,
                        component.appInfo
                    )
                    is Account -> AccountComponent(
                        componentContext,
                        ProfileAction(component, 9),
                        ProfileAction(component, 10),
                        ProfileAction(component, 11),
                        ProfileAction(component, 12),
                        component.accountSource,
                        ProfileAction(component, 13),
                        ProfileAction(component, 18),
                        profileViewModel,
                        component.bonusStore,
                        component.accountFactory.repository
                    )
                    is About -> AboutComponent(
                        componentContext,
                        ProfileAction(component, 19),
                        ProfileAction(component, 20)
                    )
                    is EditProfile -> EditProfileComponent(
                        componentContext,
                        ProfileAction(component, 21),
                        ProfileAction(component, 1),
                        profileViewModel
                    )
                    is Settings -> SettingsComponent(
                        componentContext,
                        ProfileAction(component, 2),
                        profileViewModel,
                        component.settingsFactory.linkHandler
                    )
                    is History -> HistoryComponent(
                        componentContext,
                        ProfileAction(component, 3),
                        component.historySource,
                        component.accountSource,
                        profileViewModel
                    )
                    is Notifications -> NotificationsComponent(
                        componentContext,
                        component.navigation::pop,
                        profileViewModel
                    )
                    // Support gets a fixed StubAction in place of a component callback.
                    is Support -> SupportComponent(
                        componentContext,
                        StubAction(20),
                        component.navigation::pop,
                        component.supportSource,
                        component.supportFactory.repository
                    )
                    is OrderDetails -> OrderDetailsComponent(
                        componentContext,
                        config.order,
                        component.navigation::pop,
                        OrderCallback(6, component),
                        DefaultAction(17)
                    )
                    is Document -> (component.documentFactory as DocumentFactory).create(
                        componentContext,
                        config.document,
                        component.navigation::pop
                    )
                    // Addresses takes its repository and location service from addressesFactory,
                    // not from the component.
                    is Addresses -> AddressesComponent(
                        componentContext,
                        component.navigation::pop,
                        ProfileCallback(component, 0),
                        component.addressesFactory.repository,
                        component.addressesFactory.locationService
                    )
                    is Article -> (component.documentFactory as DocumentFactory).create(
                        componentContext,
                        config.document,
                        ProfileAction(component, 5)
                    )
                    is OrderByUuid -> {
                        // This is an unchecked cast. An orderFactory of any other type throws
                        // ClassCastException.
                        val orderFactory = component.orderFactory as OrderFactory
                        OrderComponent(
                            componentContext,
                            config.orderUuid,
                            component.navigation::pop,
                            null,
                            orderFactory.orderRepository,
                            orderFactory.resourceManager
                        )
                    }
                }
            }
        }
    }
}
