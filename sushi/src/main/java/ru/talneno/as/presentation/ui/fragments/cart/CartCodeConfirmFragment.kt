/*
 * Runs the SMS code step for spending bonus rubles on an order. bind sends each edit of the code
 * field, the continue click and the resend click to CartCodeConfirmViewModel as events. It also
 * starts a coroutine that takes the first OrderUpdated from the cart's CartScreenViewModel and
 * sends Init with its prepareData and args.autoRub. The view model answers in three ways: states
 * toggle the progress bar and show errors as toasts, UpdateInfo actions drive the button, timer
 * and error line, and a CloseWithResult effect hands the new prepare response to the cart view
 * model before the screen goes back.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentCodeInputBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel.CodeInputAction
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel.CodeInputEffects
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel.CodeInputEvents
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel.CodeInputSates
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEvent
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenSharedAction
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

/**
 * Confirms paying part of the order with bonuses (autoRub rubles) by the SMS code. The prepared
 * order comes from the cart's shared view model; the order prepared with the code goes back to it
 * and the confirmation step is shown again.
 */
@AndroidEntryPoint
class CartCodeConfirmFragment :
    Hilt_CartCodeConfirmFragment<RootActivity, CartFragment>(R.layout.fragment_code_input) {

    override val binding: FragmentCodeInputBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: CartCodeConfirmViewModel by viewModels()
    override val destinationId: Int = R.id.cartCodeConfirmFragment
    /**
     * Carries autoRub, the number of bonus rubles to spend, which the cart confirmation screen
     * passes in its action to this fragment.
     */
    val args: CartCodeConfirmFragmentArgs by navArgs()

    /**
     * Scoped to rootFragment, the cart screen, so this is the same instance the other cart steps
     * use; a plain viewModels() would give this fragment its own instance with no order in it.
     */
    private val cartViewModel: CartScreenViewModel by viewModels(ownerProducer = { rootFragment })

    override fun bind() {
        with(binding) {
            codeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each change, including clearing the field, sends the whole current text; a
                    // null Editable is sent as an empty string.
                    viewModel.obtainEvent(CodeInputEvents.CodeChanged(s?.toString().orEmpty()))
                }
            })
            btnContinue.setOnClickListener {
                // Reads the field's text at the moment of the click and sends it with the event.
                viewModel.obtainEvent(CodeInputEvents.SendAutoRubCode(codeInput.text?.toString().orEmpty()))
            }
            tvTimerRepeat.setOnClickListener {
                viewModel.obtainEvent(CodeInputEvents.ResendCode)
            }
        }
        // The order being confirmed is the cart's last shared order.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // first() stops collecting after one OrderUpdated, so Init is sent once for this view;
            // launchWhenStarted suspends the wait while the view is stopped and cancels it with
            // the view's lifecycle.
            val order = cartViewModel.viewSharedActions
                .filterIsInstance<CartScreenSharedAction.OrderUpdated>()
                .first()
            viewModel.obtainEvent(CodeInputEvents.Init(order.prepareData, args.autoRub))
        }
    }

    override fun setState(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        // The content and the progress bar show one at a time, chosen by isLoading alone.
        layoutContent.isVisible = !isLoading
        progressBar.isVisible = isLoading
    }

    private fun updateInfo(action: CodeInputAction.UpdateInfo) = with(binding) {
        btnContinue.isEnabled = action.sendButtonEnabled
        tvTimerRepeat.isVisible = action.repeatButtonVisible
        // The timer and the resend link take turns; isInvisible hides the timer but keeps its
        // space in the layout while the link shows.
        tvTimer.isInvisible = action.repeatButtonVisible
        tvTimer.text = getString(R.string.profile_code_timer, action.timer)
        // An empty error string means no error: it hides the error line and clears the field's
        // error flag.
        tvError.isVisible = action.error.isNotEmpty()
        tvError.text = action.error
        codeInput.error = action.error.isNotEmpty()
    }

    /**
     * The shared ErrorState and this screen's own ErrorState both end loading and toast their
     * text; a state matched by no branch leaves the views as they are.
     */
    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.DefaultState -> setState(isLoading = false, isEmpty = false)
            is BaseViewModel.BaseState.LoadingState -> setState(isLoading = true, isEmpty = false)
            is BaseViewModel.BaseState.ErrorState -> {
                setState(isLoading = false, isEmpty = false)
                showToastMessage(state.errorMessage)
            }
            is CodeInputSates.ErrorState -> {
                setState(isLoading = false, isEmpty = false)
                showToastMessage(state.message)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        // Only UpdateInfo is handled; any other action is passed over.
        when (action) {
            is CodeInputAction.UpdateInfo -> updateInfo(action)
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is CodeInputEffects.CloseWithResult -> {
                // The cart view model outlives this screen, so it gets the new order first and the
                // confirmation step shown after navigateUp works with it.
                cartViewModel.obtainEvent(CartScreenEvent.UpdateOrderData(effect.prepareResponse))
                findNavController().navigateUp()
            }
        }
    }
}
