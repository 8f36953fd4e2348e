/*
 * Lists the time periods of one chosen day as selectable items and, on next, emits the chosen
 * period's response through the ToNext effect. Init supplies the day, and loadPeriods keeps the
 * response periods alongside items whose ids are their indexes. Selecting a period re-sends the
 * list with the button enabled only while one item is selected.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.talneno.`as`.data.entities.remote.response.cart.OrderPeriodsDayResponse
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PeriodItemModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class PeriodsViewModel @Inject constructor() : BaseViewModel() {

    private var periods: List<PeriodItemModel>? = null
    private var periodsModels: List<OrderPeriodsDayResponse.Period>? = null

    fun loadPeriods(day: OrderPeriodsDayResponse) {
        // When day.periods is null, both fields become null, and the view gets an empty list with
        // the button disabled.
        periodsModels = day.periods
        // The item id is the index of the period in periodsModels
        periods = day.periods?.mapIndexed { index, period ->
            PeriodItemModel(index.toLong(), period.title.orEmpty(), false)
        }

        updateContent()
    }

    override fun obtainEvent(viewEvent: Event) {
        when(viewEvent) {
            is PeriodsEvent.Init -> loadPeriods(viewEvent.day)
            is PeriodsEvent.PeriodSelected -> selectPeriod(viewEvent.period)
            is PeriodsEvent.NextClicked -> openPeriods()
        }
    }

    private fun openPeriods() {
        val selectedPeriod = periods?.firstOrNull { it.isSelected } ?: return
        // Uses the item id as an index into periodsModels; for example, a selected id of 1 sends
        // periodsModels[1] on to the next step.
        val period = periodsModels?.get(selectedPeriod.id.toInt()) ?: return
        setViewEffect(PeriodsEffect.ToNext(period))
    }

    fun selectPeriod(period: PeriodItemModel) {
        // Only the period whose id matches the tapped one is marked as selected, which clears any
        // earlier choice. If periods is null, nothing changes.
        val newDays = periods?.map { it.copy(isSelected = period.id == it.id) }
        this.periods = newDays
        updateContent()
    }

    private fun updateContent() {
        val isButtonEnable = periods.orEmpty().any { it.isSelected }
        setViewAction(PeriodsAction.UpdatePeriods(isButtonEnable, this.periods.orEmpty()))
    }

    sealed class PeriodsEvent: Event {
        class Init(val day: OrderPeriodsDayResponse): PeriodsEvent()
        object NextClicked: PeriodsEvent()
        class PeriodSelected(val period: PeriodItemModel): PeriodsEvent()
    }

    sealed class PeriodsAction: Action {
        class UpdatePeriods(val buttonEnable: Boolean, val period: List<PeriodItemModel>):
            PeriodsAction()
    }

    sealed class PeriodsEffect: Effect {
        class ToNext(val period: OrderPeriodsDayResponse.Period): PeriodsEffect()
    }

}
