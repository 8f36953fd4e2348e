/*
 * Bottom sheet that lists the delivery periods of one day, which arrives through navArgs as
 * args.day. The day's name becomes the title, and the day goes to PeriodsViewModel as Init. Row
 * taps and Next are sent as PeriodSelected and NextClicked. UpdatePeriods actions redraw the rows
 * and the Next state. A ToNext effect publishes the chosen period and pops the back stack to
 * deliveryFragment.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery.periods

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.BottomPeriodsBinding
import ru.talneno.`as`.databinding.ItemRadiobuttonBinding
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PeriodItemModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.PeriodsViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.PeriodsViewModel.PeriodsAction
import ru.talneno.`as`.presentation.ui.viewmodels.cart.PeriodsViewModel.PeriodsEffect
import ru.talneno.`as`.presentation.ui.viewmodels.cart.PeriodsViewModel.PeriodsEvent
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItems
import ru.talneno.`as`.utils.recycler.viewHolderFrom

/**
 * Second step of choosing a delivery time: the period of the chosen day. The chosen period goes
 * back to the delivery form as the fragment result PERIOD_RESULT_KEY / PERIOD_FIELD_KEY.
 */
@AndroidEntryPoint
class BottomDeliveryPeriodsFragment : Hilt_BottomDeliveryPeriodsFragment(
    R.layout.bottom_periods,
    R.style.Galvelia_Styles_BottomSheet_ShapeAppearance
) {

    override val binding: BottomPeriodsBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: PeriodsViewModel by viewModels()
    val args: BottomDeliveryPeriodsFragmentArgs by navArgs()

    override fun bind() {
        with(binding) {
            // A day without a name gives an empty title rather than null.
            tvTitle.text = args.day.name.orEmpty()
            rvItems.adapter = createPeriodsAdapter()
            // Disabled until an UpdatePeriods action sets buttonEnable.
            btnNext.isEnabled = false
            btnNext.setOnClickListener { viewModel.obtainEvent(PeriodsEvent.NextClicked) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after super.onViewCreated each time the view is created, so a recreated view sends
        // Init again with the same day.
        viewModel.obtainEvent(PeriodsEvent.Init(args.day))
    }

    private fun createPeriodsAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemRadiobuttonBinding>> =
        createAdapter<PeriodItemModel, BaseRecyclerAdapter.ViewHolder<ItemRadiobuttonBinding>>(
            emptyList(),
            { parent, _ -> parent.viewHolderFrom(ItemRadiobuttonBinding::inflate) },
            { holder, item, _ ->
                with(holder.binding.root) {
                    text = item.text
                    // isChecked mirrors isSelected from the model. A tap reports the item, and the
                    // check changes only when a new UpdatePeriods list is set.
                    isChecked = item.isSelected
                    setOnClickListener { viewModel.obtainEvent(PeriodsEvent.PeriodSelected(item)) }
                }
            }
        )

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is PeriodsAction.UpdatePeriods -> {
                binding.rvItems.setItems(action.period)
                binding.btnNext.isEnabled = action.buttonEnable
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is PeriodsEffect.ToNext -> {
                // setFragmentResult keeps the bundle until a listener for PERIOD_RESULT_KEY is
                // started, so setting it before the pop still lets it reach a listener for that
                // key once the back stack settles.
                setFragmentResult(PERIOD_RESULT_KEY, bundleOf(PERIOD_FIELD_KEY to effect.period))
                // Both sheets close and the delivery form is on screen again.
                findNavController().popBackStack(R.id.deliveryFragment, false)
            }
        }
    }

    companion object {
        /**
         * The chosen day is stored under this same key, which is the day argument read through
         * args; BottomDeliveryDayFragment builds its bundle with it.
         */
        const val ARG_DAY = "day"
        /**
         * PERIOD_RESULT_KEY names the result and PERIOD_FIELD_KEY names the bundle entry that
         * holds the period, so a listener needs both.
         */
        const val PERIOD_RESULT_KEY = "delivery_period_key"
        const val PERIOD_FIELD_KEY = "delivery_period"
    }
}
