package ru.talneno.`as`.presentation.ui.fragments.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentCartBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.main.MainFragment
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenAction
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEvent
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

/**
 * Cart tab: hosts the order steps (products, delivery, promotions, confirmation) in
 * fragmentContainerViewOrder and the bottom panel with the order price and the continue button.
 * The steps share this fragment's CartScreenViewModel; the panel's button is answered by the step
 * on screen through ButtonContinueClicked. Order creation leads from here to the online payment or
 * the order status.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<RootActivity>(R.layout.fragment_cart) {

    override val binding: FragmentCartBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: CartScreenViewModel by viewModels()
    override val destinationId: Int = R.id.cartPageFragment

    override fun bind() {
        with(binding) {
            // The order steps' host is the default one (fragment_cart.xml), so Back steps back
            // through them; the toolbar's arrow follows the same steps.
            parentActivity?.setToolbarNavController(fragmentContainerViewOrder.getFragment<NavHostFragment>().navController)
            btnContinue.setOnClickListener {
                viewModel.obtainEvent(CartScreenEvent.ContinueClicked)
            }
            btnContinue.setOnDisableClickListener {
                viewModel.obtainEvent(CartScreenEvent.DisableClicked)
            }
        }
    }

    /**
     * Switches the bottom navigation to the menu tab; the empty cart's "to menu" button calls it.
     */
    fun goToMenu() {
        (requireParentFragment().requireParentFragment() as? MainFragment)?.goToMenu()
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.LoadingState -> binding.btnContinue.isEnabled = false
            is BaseViewModel.BaseState.ErrorState -> showToastMessage(state.errorMessage)
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is CartScreenAction.UpdateBottomPanel -> with(binding) {
                layoutBottomPanel.isVisible = action.bottomPanelVisible
                tvPrice.text = action.orderPriceToOutput
                btnContinue.isEnabled = action.buttonIsEnable
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is CartScreenEffect.ToOnlinePayment -> navigateTo(
                R.id.action_cartPageFragment_to_onlinePaymentFragment,
                bundleOf("orderId" to effect.orderId, "paymentUrl" to effect.paymentUrl)
            )
            is CartScreenEffect.ToOrderDetail -> navigateTo(
                R.id.action_cartPageFragment_to_order_status_nav_graph,
                bundleOf("orderId" to effect.orderId)
            )
        }
    }

    /** Leaves for the made order; the next visit to the cart starts again from its products. */
    private fun navigateTo(actionId: Int, args: Bundle) {
        val navController = findNavController()
        if (navController.currentDestination?.id == destinationId) {
            binding.fragmentContainerViewOrder.getFragment<NavHostFragment>().navController.run {
                popBackStack(graph.startDestinationId, false)
            }
            viewModel.obtainEvent(CartScreenEvent.ClearOrderData)
            navController.navigate(actionId, args)
        }
    }
}
