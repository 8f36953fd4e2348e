/*
 * Runs the delivery or pickup tab of the cart order form. bind() attaches listeners and empty
 * adapters, user edits go to OrderDeliveryTabViewModel as events, and each UpdateForm action
 * redraws the whole form from view-model state. The fieldsEditInCodeMode flag is shared between
 * updateForm and the name, comment and need-help listeners, so values set by code are not sent
 * back as user events. The tab also works with the parent fragment's OrderDeliveryViewModel: it
 * sends AddAddress and SetUpCurrentFormInfo to it and collects its shared actions while started.
 * The offline-payment effect registers a result listener on the parent before it opens the change
 * dialog.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import dagger.hilt.android.AndroidEntryPoint
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentOrderDeliveryTabBinding
import ru.talneno.`as`.databinding.ItemDeliveryAddressInOrderBinding
import ru.talneno.`as`.databinding.ItemGridRadiobuttonsBinding
import ru.talneno.`as`.databinding.ItemRadiobuttonBinding
import ru.talneno.`as`.databinding.ItemRadiobuttonSmallBinding
import ru.talneno.`as`.databinding.ItemStrokeRadioButtonBinding
import ru.talneno.`as`.presentation.models.args.ChangeDialogArgs
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryType
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableUserAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PartPayItemModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PeriodDayItemModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.RecyclerPeriodItemModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.cart.CartFragment
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel.OrderDeliveryTabAction.UpdateForm
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel.OrderDeliveryTabEffect.OpenOfflinePaymentDialog
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel.OrderDeliveryTabEvent
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel.OrderDeliveryTabEvent.CashChanged
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel.OrderDeliveryTabEvent.CommentChanged
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel.OrderDeliveryTabEvent.NameChanged
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel.OrderDeliveryTabEvent.OtherTimeClicked
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel.OrderDeliveryTabEvent.SelectPeriod
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel.OrderDeliveryTabEvent.SelectPeriodDay
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryViewModel.OrderDeliveryEvent.AddAddress
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryViewModel.OrderDeliveryEvent.SetUpCurrentFormInfo
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.phoneIsValid
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.addGridElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class DeliveryTabFragment :
    Hilt_DeliveryTabFragment<RootActivity, CartFragment>(
        R.layout.fragment_order_delivery_tab
    ) {
    companion object {
        /**
         * Stores the type under "deliveryType", the key the lazy deliveryType property reads back;
         * a missing or wrong-typed value falls back to DELIVERY.
         */
        fun newInstance(deliveryType: DeliveryType): DeliveryTabFragment {
            return DeliveryTabFragment().apply {
                arguments = bundleOf("deliveryType" to deliveryType)
            }
        }
    }

    override val binding by viewBinding<FragmentOrderDeliveryTabBinding>(CreateMethod.BIND)
    override val viewModel by viewModels<OrderDeliveryTabViewModel>()
    /**
     * Scoped to the parent fragment, so any fragment that asks the same parent for
     * OrderDeliveryViewModel gets this same instance; requireParentFragment throws if the tab is
     * not hosted inside another fragment.
     */
    private val parentViewModel: OrderDeliveryViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * True only while updateForm writes views, so the name, comment and need-help listeners skip
     * sending those programmatic changes as events.
     */
    internal var fieldsEditInCodeMode = false
    /**
     * Keeps the running collector of parent actions so that repeated onStart calls do not start a
     * second one.
     */
    private var parentActionsJob: Job? = null
    // The arguments keep the type when the tab is made again.
    internal val deliveryType by lazy { arguments?.getSerializable("deliveryType") as? DeliveryType ?: DeliveryType.DELIVERY }

    override val destinationId = R.id.deliveryFragment

    @SuppressLint("ClickableViewAccessibility")
    override fun bind() {
        with(binding) {
            setupListeners()

            rvAddresses.adapter = createAddressesAdapter()
            rvAddresses.addElementsSpacing(spacing0 = R.dimen.spacing_0, spacingN = R.dimen.spacing_14)
            rvCafeList.adapter = createCafesAdapter()
            rvPaymentTypes.adapter = createPaymentTypesAdapter()
            layoutDeliveryTime.rvComingPeriods.adapter = createPeriodsAdapter()
            layoutDeliveryTime.rvDays.adapter = createPeriodDayAdapter()
            layoutDeliveryTime.rvPartOfDays.adapter = createPeriodDayPartsAdapter()
            layoutDeliveryTime.rvPartOfDays.addElementsSpacing(
                spacing0 = R.dimen.spacing_0,
                spacingN = R.dimen.spacing_24
            )

            layoutDeliveryTime.btnOtherTime.setOnClickListener {
                viewModel.obtainEvent(OtherTimeClicked)
            }

            // Any scroll of the root view dismisses the soft keyboard.
            rootView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                hideKeyboard()
            })
            // Returning false leaves the touch unconsumed, so the form's normal touch handling
            // still runs after the keyboard is hidden.
            layoutForm.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hideKeyboard()
                }
                return@setOnTouchListener false
            }

            // Delivery shows a delivery-time label; every other type shows an order-time label.
            tvDeliveryTimeLabel.setText(
                if (deliveryType == DeliveryType.DELIVERY) {
                    R.string.delivery_delivery_time
                } else R.string.delivery_order_time
            )

            layoutDeliveryTime.rvComingPeriods.addGridElementsSpacing(
                R.dimen.spacing_16,
                R.dimen.spacing_16
            )
        }
    }

    /**
     * Selection is driven by the row click, which sends AddressChanged; the radio button only
     * mirrors addr.isSelected.
     */
    private fun createAddressesAdapter() = createAdapter(
        items = emptyList<RecyclerSelectableUserAddressModel>(),
        viewHolderCreator = { parent, _ ->
            parent.viewHolderFrom(ItemDeliveryAddressInOrderBinding::inflate)
        },
        viewHolderBinder = { holder, addr, _ ->
            with(holder.binding) {
                tvAddress.text = addr.address.name
                tvAddressStatus.text = addr.address.status
                // An empty status string hides the status line instead of leaving a blank gap.
                tvAddressStatus.isVisible = addr.address.status.isNotEmpty()

                rootView.setOnClickListener {
                    viewModel.obtainEvent(OrderDeliveryTabEvent.AddressChanged(addr))
                }
                // Drops any listener left on a recycled holder and makes the button non-clickable,
                // so setting isChecked never produces an event and taps reach the row.
                rbtnAddress.setOnCheckedChangeListener(null)
                rbtnAddress.isClickable = false
                rbtnAddress.isChecked = addr.isSelected
            }
        }
    )

    /**
     * Cafes share the address row layout but use the radio button's own text and checked-change
     * listener.
     */
    private fun createCafesAdapter() = createAdapter(
        items = emptyList<RecyclerSelectableAddressModel>(),
        viewHolderCreator = { parent, _ ->
            parent.viewHolderFrom(ItemDeliveryAddressInOrderBinding::inflate)
        },
        viewHolderBinder = { holder, addr, _ ->
            with(holder.binding) {
                rbtnAddress.text = addr.address
                // The old listener is removed before isChecked is set, so rebinding a recycled row
                // does not send CafeChanged; the new listener then reports any toggle with this
                // row's model.
                rbtnAddress.setOnCheckedChangeListener(null)
                rbtnAddress.isChecked = addr.isSelected
                rbtnAddress.setOnCheckedChangeListener { _, _ ->
                    viewModel.obtainEvent(OrderDeliveryTabEvent.CafeChanged(addr))
                }
            }
        }
    )

    /**
     * Uses a click listener rather than a checked-change listener, so setting isChecked while
     * binding sends no PaymentChanged event.
     */
    private fun createPaymentTypesAdapter() = createAdapter(
        items = emptyList<RecyclerPaymentTypeModel>(),
        viewHolderCreator = { parent, _ ->
            parent.viewHolderFrom(ItemRadiobuttonBinding::inflate)
        },
        viewHolderBinder = { holder, type, _ ->
            with(holder.binding) {
                rootView.text = type.name
                rootView.isChecked = type.isSelected
                rootView.setOnClickListener {
                    viewModel.obtainEvent(OrderDeliveryTabEvent.PaymentChanged(type))
                }
            }
        }
    )

    private fun createPeriodDayAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemRadiobuttonSmallBinding>> {
        return createAdapter(
            emptyList<PeriodDayItemModel>(),
            viewHolderCreator = { parent, _ -> parent.viewHolderFrom(ItemRadiobuttonSmallBinding::inflate) },
            viewHolderBinder = { holder, period, _ ->
                with(holder.binding) {
                    rootView.text = period.name
                    rootView.isChecked = period.isSelected
                    rootView.setOnClickListener {
                        viewModel.obtainEvent(SelectPeriodDay(period))
                    }
                }
            }
        )
    }

    /**
     * Each day-part row holds its own nested grid of periods.
     */
    private fun createPeriodDayPartsAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemGridRadiobuttonsBinding>> {
        return createAdapter(
            emptyList<PartPayItemModel>(),
            viewHolderCreator = { parent, _ ->
                parent.viewHolderFrom(ItemGridRadiobuttonsBinding::inflate).apply {
                    // The nested adapter and its spacing are set up in the creator, so they run
                    // once per view holder; binding only swaps in dayPart.periods.
                    binding.rvComingPeriods.adapter = createPeriodsAdapter()
                    binding.rvComingPeriods.addGridElementsSpacing(
                        R.dimen.spacing_16,
                        R.dimen.spacing_16
                    )
                }
            },
            viewHolderBinder = { holder, dayPart, _ ->
                with(holder.binding) {
                    tvTitle.setText(dayPart.name)
                    rvComingPeriods.setItemsWithNotify(dayPart.periods)
                }
            }
        )
    }

    /**
     * Shared by the top-level nearest-periods grid and each nested day-part grid, so a period
     * click sends SelectPeriod from either place.
     */
    private fun createPeriodsAdapter() = createAdapter(
        items = emptyList<RecyclerPeriodItemModel>(),
        viewHolderCreator = { parent, _ ->
            parent.viewHolderFrom(ItemStrokeRadioButtonBinding::inflate)
        },
        viewHolderBinder = { holder, period, _ ->
            with(holder.binding) {
                rootView.text = period.text
                rootView.isChecked = period.isSelected
                // Unavailable periods are disabled, so a normal click does nothing and the
                // disabled-click handler below takes over.
                rootView.isEnabled = period.isAvailable

                rootView.setOnClickListener {
                    viewModel.obtainEvent(SelectPeriod(period))
                }

                // A new tooltip and its isShowing flag are made on every bind, so the flag is
                // local to this binding of the row.
                val tooltip = createToolTip(rootView)
                var isShowing = false

                rootView.setOnDisableClickListener {
                    // Blocks repeated taps from stacking shows; doOnHidden clears the flag once
                    // the tooltip closes.
                    if (!isShowing) {
                        isShowing = true
                        tooltip.doOnHidden {
                            isShowing = false
                        }
                        tooltip.show(rootView, Tooltip.Gravity.TOP, true)
                    }
                }
            }
        }
    )

    private fun createToolTip(view: View): Tooltip {
        // The anchor has a -10 vertical offset, the tooltip closes on an outside touch or after
        // 3000 ms, and its width is capped by size_190.
        return Tooltip.Builder(requireContext())
            .text(getString(R.string.delivery_period_disabled))
            .anchor(view, 0, -10, false)
            .closePolicy(ClosePolicy.TOUCH_OUTSIDE_CONSUME)
            .showDuration(3000)
            .maxWidth(resources.getDimensionPixelSize(R.dimen.size_190))
            .showArrow(false)
            .overlay(false)
            .styleId(R.style.Galvelia_Styles_Tooltip)
            .create()
    }

    /**
     * Collects the parent's shared actions on the view lifecycle scope; launchWhenStarted suspends
     * collection below STARTED, and the job ends when the view is destroyed.
     */
    private fun observeParentViewModel() {
        // An active job means a collector is already running, so a second onStart does not add
        // another.
        if (parentActionsJob?.isActive == true) return
        parentActionsJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Null actions are filtered out before they reach the collector.
            parentViewModel.viewSharedActions.filterNotNull().collect(DeliveryTabFragmentParentViewModelCollector<Any>(this@DeliveryTabFragment))
        }
    }

    override fun onStart() {
        super.onStart()
        // viewLifecycleOwner must already exist here, which holds because onStart runs after the
        // view is created.
        observeParentViewModel()
    }

    private fun setupListeners() {
        with(binding) {
            tvAddAddress.setOnClickListener {
                // Adding an address is handled by the parent view model, not by this tab's own
                // one.
                parentViewModel.obtainEvent(AddAddress)
            }

            chbNeedHelp.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (!fieldsEditInCodeMode)
                    viewModel.obtainEvent(OrderDeliveryTabEvent.NeedHelpChanged(isChecked))
            }

            chbContactlessDelivery.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isVisible) {
                    viewModel.obtainEvent(
                        OrderDeliveryTabEvent.ContactlessDeliveryChanged(isChecked)
                    )
                }
            }

            tiltName.addTextChangedListener(NameTextWatcher())

            val phoneListener = PhoneMaskListener()
            // The mask fixes the +7 prefix and groups ten digits 3-3-2-2, so typing 9001234567
            // gives "+7 (900) 123 45 67". PhoneMaskListener receives that formatted value.
            val maskedListener = MaskedTextChangedListener(
                "+7 ([000]) [000] [00] [00]",
                tiltPhone,
                phoneListener,
                null
            )
            tiltPhone.addTextChangedListener(maskedListener)

            // The Done action with a plain text raw input type makes the keyboard offer Done for
            // the comment field.
            tiltComment.imeOptions = EditorInfo.IME_ACTION_DONE
            tiltComment.setRawInputType(InputType.TYPE_CLASS_TEXT)
            tiltComment.addTextChangedListener(CommentTextWatcher())
        }
    }

    /**
     * UpdateForm is the only action this tab reacts to; other actions are ignored.
     */
    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is UpdateForm -> updateForm(action)
        }
    }

    /**
     * The only effect handled opens the change dialog for an offline payment.
     */
    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is OpenOfflinePaymentDialog -> showOfflinePayDialog(effect.orderPrice)
        }
    }

    /**
     * Runs on the fragment's own lifecycle scope, so another caller can ask for an update and the
     * request waits until the fragment is started.
     */
    fun requireUpdateForm() {
        lifecycleScope.launchWhenStarted {
            viewModel.obtainEvent(OrderDeliveryTabEvent.UpdateForm)
        }
    }

    /**
     * Each optional section shows only when the delivery type allows it, and for the two checkbox
     * sections also when the form action allows it.
     */
    private fun setupViewsWithDeliveryType(
        contactlessDeliveryVisible: Boolean,
        peopleWithSpecialNeedsVisible: Boolean
    ) {
        with(binding) {
            tvYourAddressLabel.isVisible = deliveryType.yourAddressVisible
            rvAddresses.isVisible = deliveryType.yourAddressVisible
            tvAddAddress.isVisible = deliveryType.yourAddressVisible

            tvSelectCafeLabel.isVisible = deliveryType.cafeSelectorVisible
            rvCafeList.isVisible = deliveryType.cafeSelectorVisible

            val accessibilityVisible = deliveryType.accessibilityEnvironmentVisible
                    && peopleWithSpecialNeedsVisible
            tvAccessEnvironmentLabel.isVisible = accessibilityVisible
            chbNeedHelp.isVisible = accessibilityVisible

            val additionalTermsVisible = deliveryType.additionalTermsVisible
                    && contactlessDeliveryVisible
            tvAdditionalTermsLabel.isVisible = additionalTermsVisible
            chbContactlessDelivery.isVisible = additionalTermsVisible
        }
    }

    /**
     * The order matters: the flag goes up before any view is written and comes down before the
     * visibility update.
     */
    private fun updateForm(action: UpdateForm) {
        with(binding) {
            fieldsEditInCodeMode = true

            rvAddresses.setItemsWithNotify(action.addresses)
            rvCafeList.setItemsWithNotify(action.cafes)
            rvPaymentTypes.setItemsWithNotify(action.paymentTypes)
            // The parent view model is given the current form info on every form update.
            parentViewModel.obtainEvent(SetUpCurrentFormInfo(action.formInfo))

            // time settings
            layoutDeliveryTime.rootView.isVisible =
                action.preparedPeriods != null || action.periodsIsLoading
            layoutDeliveryTime.progress.isVisible = action.periodsIsLoading
            // During loading only the progress view is shown; the grid, warning and other-time
            // button are hidden until it ends.
            layoutDeliveryTime.rvComingPeriods.isVisible = !action.periodsIsLoading
            layoutDeliveryTime.tvDeliveryPeriodsWarning.isVisible = !action.periodsIsLoading
            layoutDeliveryTime.btnOtherTime.isVisible =
                !action.periodsIsLoading && action.otherPeriodsBtnIsVisible

            val preparedPeriods = action.preparedPeriods
            layoutDeliveryTime.rvComingPeriods.setItemsWithNotify(
                preparedPeriods?.nearestPeriods ?: emptyList()
            )
            layoutDeliveryTime.rvDays.setItemsWithNotify(
                preparedPeriods?.days ?: emptyList()
            )
            layoutDeliveryTime.rvPartOfDays.setItemsWithNotify(
                action.selectedDayPeriods
            )

            layoutDeliveryTime.viewOtherPeriodDot.isVisible =
                !action.periodsIsLoading && action.otherPeriodsIsSelectedIndicator
            layoutDeliveryTime.layoutOtherTime.isVisible =
                action.otherPeriodsIsVisible && !action.periodsIsLoading
            layoutDeliveryTime.btnOtherTime.setText(action.otherPeriodsBtnText)

            // The select-address hint appears only when time cannot be picked and nothing is
            // loading.
            tvSelectAddress.isVisible = !(action.timeClickable || action.periodsIsLoading)

            // A null needHelp leaves the checkbox as it is.
            action.needHelp?.let { chbNeedHelp.isChecked = it }

            // Text is written only when it differs, which leaves the user's cursor and current
            // input alone when nothing changed.
            if (tiltName.text.toString() != action.name)
                tiltName.setText(action.name)
            // An empty phone never overwrites the field. The mask listener is not guarded by the
            // flag, so a write here still sends PhoneChanged.
            if (action.phone.isNotEmpty() && tiltPhone.text.toString() != action.phone)
                tiltPhone.setText(action.phone)

            if (tiltComment.text.toString() != action.comment)
                tiltComment.setText(action.comment)

            // Reset before the visibility update, so later user edits are reported again.
            fieldsEditInCodeMode = false

            setupViewsWithDeliveryType(
                contactlessDeliveryVisible = action.contactlessDeliveryVisible,
                peopleWithSpecialNeedsVisible = action.peopleWithSpecialNeedsVisible
            )
        }
    }

    /**
     * The result listener is registered on the parent under "order_change_key", the same key
     * passed in ChangeDialogArgs, so the dialog's result comes back here.
     */
    private fun showOfflinePayDialog(orderPrice: Double) {
        parentFragment?.setFragmentResultListener(
            "order_change_key"
        ) { _, bundle ->
            val orderChange = bundle.getDouble("order_change", orderPrice)
            val toEnd = bundle.getBoolean("without_extra_cash_key", false)

            // The "without_extra_cash_key" flag sends a null cash amount instead of a change sum.
            if (toEnd) viewModel.obtainEvent(CashChanged(null))
            else viewModel.obtainEvent(CashChanged(orderChange))
        }

        val dialogArgs = ChangeDialogArgs(orderPrice, "order_change_key")
        val direction = DeliveryFragmentDirections.actionDeliveryFragmentToChangeDialog(dialogArgs)
        // If parentFragment is null, no listener is registered, but navigation still happens.
        navigateTo(direction)
    }

    internal fun validatePhone() {
        with(binding) {
            // Null text counts as an empty string; the error text is set only when phoneIsValid
            // returns false.
            val error = if ((tiltPhone.text?.toString() ?: "").phoneIsValid()) {
                ""
            } else getString(R.string.profile_phone_number_error)
            tilPhone.error = error
        }
    }

    /**
     * Every masked change sends the formatted phone and clears any shown error, so a validation
     * error disappears as soon as the user edits.
     */
    private inner class PhoneMaskListener : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            viewModel.obtainEvent(OrderDeliveryTabEvent.PhoneChanged(formattedValue))
            binding.tilPhone.error = null
        }
    }

    /**
     * Reports the comment on every onTextChanged unless updateForm is writing the field.
     */
    private inner class CommentTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!fieldsEditInCodeMode)
                viewModel.obtainEvent(CommentChanged(s.toString()))
        }
    }

    /**
     * Reports the name in afterTextChanged, also skipped while updateForm is writing the field.
     */
    private inner class NameTextWatcher() : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (!fieldsEditInCodeMode)
                viewModel.obtainEvent(NameChanged(s.toString()))
        }
    }

}
