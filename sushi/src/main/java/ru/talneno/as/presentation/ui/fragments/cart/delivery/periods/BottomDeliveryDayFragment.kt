/*
 * Bottom sheet that lists delivery days from a parcelable array argument as radio rows. When the
 * view is created, the days go to PeriodsDaysViewModel as Init. Taps on rows and on Next go back
 * to it as DaySelected and NextClicked events. UpdatePeriodsDays actions redraw the rows and set
 * whether Next is enabled. An OpenPeriods effect navigates to BottomDeliveryPeriodsFragment with
 * the chosen day under that fragment's ARG_DAY key.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery.periods

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.data.entities.remote.response.cart.OrderPeriodsDayResponse
import ru.talneno.`as`.databinding.BottomPeriodsBinding
import ru.talneno.`as`.databinding.ItemRadiobuttonBinding
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PeriodItemModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.PeriodsDaysViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.PeriodsDaysViewModel.DaysPeriodsAction
import ru.talneno.`as`.presentation.ui.viewmodels.cart.PeriodsDaysViewModel.DaysPeriodsEffect
import ru.talneno.`as`.presentation.ui.viewmodels.cart.PeriodsDaysViewModel.DaysPeriodsEvent
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItems
import ru.talneno.`as`.utils.recycler.viewHolderFrom

/**
 * First step of choosing a delivery time: the day. "Next" opens the periods of the chosen day.
 */
@AndroidEntryPoint
class BottomDeliveryDayFragment : Hilt_BottomDeliveryDayFragment(
    R.layout.bottom_periods,
    R.style.Galvelia_Styles_BottomSheet_ShapeAppearance
) {

    override val binding: BottomPeriodsBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: PeriodsDaysViewModel by viewModels()

    /** The "periods" argument of action_deliveryFragment_to_bottomDeliveryDayFragment. */
    private val periods: List<OrderPeriodsDayResponse>
        get() = requireArguments().getParcelableArray(ARG_PERIODS)
            .orEmpty()
            .filterIsInstance<OrderPeriodsDayResponse>()

    override fun bind() {
        with(binding) {
            rvItems.adapter = createDaysAdapter()
            // Next starts disabled; only the buttonEnable flag of an UpdatePeriodsDays action
            // turns it on.
            btnNext.isEnabled = false
            btnNext.setOnClickListener { viewModel.obtainEvent(DaysPeriodsEvent.NextClicked) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The periods getter reads the argument afresh each time. A missing array becomes an empty
        // list and elements that are not OrderPeriodsDayResponse are dropped, so Init never gets
        // null.
        viewModel.obtainEvent(DaysPeriodsEvent.Init(periods))
    }

    private fun createDaysAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemRadiobuttonBinding>> =
        createAdapter<PeriodItemModel, BaseRecyclerAdapter.ViewHolder<ItemRadiobuttonBinding>>(
            emptyList(),
            { parent, _ -> parent.viewHolderFrom(ItemRadiobuttonBinding::inflate) },
            { holder, item, _ ->
                with(holder.binding.root) {
                    text = item.text
                    // The check mark comes from the model's isSelected, not from the tap itself. A
                    // tap only reports the item, and the row changes when the next list arrives.
                    isChecked = item.isSelected
                    setOnClickListener { viewModel.obtainEvent(DaysPeriodsEvent.DaySelected(item)) }
                }
            }
        )

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is DaysPeriodsAction.UpdatePeriodsDays -> {
                binding.rvItems.setItems(action.days)
                // Each update replaces the whole list, and Next follows buttonEnable every time.
                binding.btnNext.isEnabled = action.buttonEnable
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is DaysPeriodsEffect.OpenPeriods -> {
                val navController = findNavController()
                // Navigation runs only while this sheet is the current destination. If OpenPeriods
                // arrived twice, the second navigate would be issued from the periods sheet, where
                // this action id is unknown, and NavController would throw
                // IllegalArgumentException.
                if (navController.currentDestination?.id == R.id.bottomDeliveryDayFragment) {
                    navController.navigate(
                        R.id.action_bottomDeliveryDayFragment_to_bottomDeliveryPeriodsFragment,
                        bundleOf(BottomDeliveryPeriodsFragment.ARG_DAY to (effect.day as Parcelable))
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The periods getter reads this key with getParcelableArray, so the value stored under it
         * has to be an array of parcelables.
         */
        const val ARG_PERIODS = "periods"
    }
}
