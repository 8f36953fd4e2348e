/*
 * Runs the delivery step of the cart flow. A pager holds three delivery-type tabs, and its tab bar
 * uses titles from a string array. The fragment relays between its own OrderDeliveryViewModel and
 * a CartScreenViewModel owned by the parent cart fragment. Cart effects such as the continue
 * button become prepare events on the local view model, and local effects such as a prepared form
 * are sent back as cart events. Cart view states drive the progress bar here, and onStart and
 * onDestroyView switch the cart view model into and out of delivery state.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentOrderDeliveryBinding
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryType
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.cart.CartFragment
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect.ButtonContinueClicked
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect.ButtonDisableClicked
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect.ReturnToStart
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect.ShowDialogMessage
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect.ToNextScreen
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEvent.SendDeliveryPrepare
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEvent.SetDeliveryState
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEvent.SetEnableButton
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEvent.SetNonDeliveryState
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEvent.SetVisibleBottomPanel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenSharedAction.OrderUpdated
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryViewModel.OrderDeliveryEvent.SetCurrentDeliveryType
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.pager.BasePagerAdapter

/**
 * The generic arguments type the host activity and the root fragment; rootFragment is what scopes
 * cartViewModel, so both screens act on the same instance.
 */
@AndroidEntryPoint
class DeliveryFragment :
    Hilt_DeliveryFragment<RootActivity,
            CartFragment>(R.layout.fragment_order_delivery) {

    override val destinationId: Int = R.id.deliveryFragment

    override val binding: FragmentOrderDeliveryBinding
            by viewBinding(CreateMethod.BIND)

    override val viewModel: OrderDeliveryViewModel by viewModels()

    // Shared with the parent cart screen
    private val cartViewModel: CartScreenViewModel by viewModels(ownerProducer = {
        rootFragment
    })

    /**
     * mapOf keeps insertion order, and onTabSelected indexes keys and values by tab position. This
     * order must therefore match both the adapter's factory list and the title array. The tab
     * fragments are built once per DeliveryFragment instance and are then reused.
     */
    val tabsFragments = lazy {
        mapOf(
            DeliveryType.DELIVERY to DeliveryTabFragment.newInstance(DeliveryType.DELIVERY),
            DeliveryType.IN_CAFE to DeliveryTabFragment.newInstance(DeliveryType.IN_CAFE),
            DeliveryType.PICKUP to DeliveryTabFragment.newInstance(DeliveryType.PICKUP)
        )
    }

    override fun bind() {
        with(binding) {
            // The bottom panel is re-shown on every bind, which undoes the hiding done by
            // addAddress once this view is rebuilt.
            cartViewModel.obtainEvent(SetVisibleBottomPanel(true))
            // The titles are read by tab position, so the array needs at least three entries or
            // the mediator's lookup fails.
            val titleList =
                resources.getStringArray(R.array.order_delivery_types).asList()
            // Each factory returns the cached instance from tabsFragments instead of building a
            // new fragment.
            vpForms.adapter = BasePagerAdapter(
                this@DeliveryFragment,
                arrayListOf(
                    { tabsFragments.value.getValue(DeliveryType.DELIVERY) },
                    { tabsFragments.value.getValue(DeliveryType.IN_CAFE) },
                    { tabsFragments.value.getValue(DeliveryType.PICKUP) }
                )
            )
            // attach needs the adapter already set on vpForms, which is why the adapter is
            // assigned first.
            TabLayoutMediator(
                tabs,
                vpForms,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = titleList[position]
                }).attach()

            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0. For example, selecting the third tab
                    // gives index 2, which picks the PICKUP key and its fragment from the ordered
                    // map.
                    val page = tabsFragments.value.values.toList()[tab?.position ?: 0]
                    viewModel.obtainEvent(SetCurrentDeliveryType(tabsFragments.value.keys.toList()[tab?.position ?: 0]))
                    // The new type is sent to the view model before the page is asked to update
                    // its form.
                    page.requireUpdateForm()
                    hideKeyboard()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // ignored
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // ignored
                }
            })
        }
    }

    /**
     * This hides the cart bottom panel and registers the result listener before navigating, so a
     * result posted under the same key by the address screen is received. A parcel that is missing
     * or is not a RecyclerAddressModel is dropped by the safe cast.
     */
    fun addAddress(isAuthorized: Boolean) {
        cartViewModel.obtainEvent(SetVisibleBottomPanel(false))
        setFragmentResultListener("changed_address_key") { _, bundle ->
            (bundle.getParcelable<Parcelable>("changed_address") as? RecyclerAddressModel)
                ?.let { model ->
                    viewModel.obtainEvent(
                        OrderDeliveryViewModel.OrderDeliveryEvent.AddressAdded(
                            model
                        )
                    )
                }
        }
        val action = DeliveryFragmentDirections.actionDeliveryFragmentToOrderAddressFragment(
            "changed_address_key",
            isAuthorized,
            null
        )
        navigateTo(action)
    }

    private fun showDialogMessage(message: String) {
        val action = DeliveryFragmentDirections.actionDeliveryFragmentToInfoDialogFragment(message)
        navigateTo(action)
    }

    private fun observeCartViewModel() {
        // The extra state check uses the fragment's lifecycle, not the view's, and skips any
        // action that arrives while the fragment is not exactly STARTED. OrderUpdated
        // re-initialises the local view model with the new order price.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cartViewModel.viewSharedActions.collect { action ->
                if (lifecycle.currentState == Lifecycle.State.STARTED) {
                    when (action) {
                        is OrderUpdated -> {
                            viewModel.obtainEvent(
                                OrderDeliveryViewModel.OrderDeliveryEvent.Init(
                                    action.orderPrice
                                )
                            )
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each cart effect is handled once here. Continue sends SendPrepare, the disabled
            // button sends AttemptPrepare, and the remaining effects navigate to promotions, open
            // the info dialog or go back.
            cartViewModel.viewEffects.collect { viewEffect ->
                if (viewEffect is ButtonContinueClicked) {
                    viewModel.obtainEvent(OrderDeliveryViewModel.OrderDeliveryEvent.SendPrepare)
                } else if (viewEffect is ButtonDisableClicked) {
                    viewModel.obtainEvent(OrderDeliveryViewModel.OrderDeliveryEvent.AttemptPrepare)
                } else if (viewEffect is ToNextScreen) {
                    val action =
                        DeliveryFragmentDirections.actionDeliveryFragmentToCartPromotionFragment()
                    navigateTo(action)
                } else if (viewEffect is ShowDialogMessage) {
                    showDialogMessage(viewEffect.message)
                } else if (viewEffect is ReturnToStart) {
                    findNavController().navigateUp()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Null cart states are skipped. Non-null ones reuse this fragment's own state
            // handling, so cart loading toggles this layout.
            cartViewModel.viewStates.collect { state ->
                if (state != null) {
                    observeViewState(state)
                }
            }
        }
    }

    /**
     * The enabled flag computed by the local view model is pushed to the cart view model, which
     * owns the shared button.
     */
    override fun observeViewAction(action: BaseViewModel.Action) {
        if (action is OrderDeliveryViewModel.OrderDeliveryAction.InfoUpdated) {
            cartViewModel.obtainEvent(SetEnableButton(action.buttonIsEnabled))
        }
    }

    /**
     * A prepared form is passed up as SendDeliveryPrepare, so the cart view model, not this
     * fragment, sends it on.
     */
    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        if (effect is OrderDeliveryViewModel.OrderDeliveryEffects.OpenAddAddress) {
            addAddress(effect.isAuthorized)
        } else if (effect is OrderDeliveryViewModel.OrderDeliveryEffects.SendPrepare) {
            cartViewModel.obtainEvent(SendDeliveryPrepare(effect.formInfo))
        } else if (effect is OrderDeliveryViewModel.OrderDeliveryEffects.ShowToastResource) {
            showToastMessage(effect.messageId, 1)
        }
    }

    /**
     * Default and error states both show the content. Any other state type leaves the views as
     * they are.
     */
    override fun observeViewState(state: BaseViewModel.State) {
        if (state is BaseViewModel.BaseState.DefaultState) {
            setState(false, false)
        } else if (state is BaseViewModel.BaseState.LoadingState) {
            setState(true, false)
        } else if (state is BaseViewModel.BaseState.ErrorState) {
            setState(false, false)
            showToastMessage(state.errorMessage)
        }
    }

    /**
     * isEmpty is ignored. Progress and content are always shown one at a time.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) {
        with(binding) {
            progressBar.isVisible = isLoading
            layoutContent.isVisible = !isLoading
        }
    }

    override fun onDestroyView() {
        // The event is sent before super, while the view still exists, each time this view is
        // destroyed.
        cartViewModel.obtainEvent(SetNonDeliveryState)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs after super on every start, including a return from the address or dialog
        // screens.
        cartViewModel.obtainEvent(SetDeliveryState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are tied to viewLifecycleOwner, so they stop with the view and are
        // started again for each new view.
        observeCartViewModel()
    }
}
