/*
 * Turns a list of delivery day responses into selectable list items and, when the user moves on,
 * hands the chosen day's response to the view as an effect. Events arrive through obtainEvent, and
 * Init must come first: until then days is null, so selecting a day or pressing next does nothing.
 * Each load or selection re-sends the whole list with a button flag that is true only while some
 * item is selected.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.talneno.`as`.data.entities.remote.response.cart.OrderPeriodsDayResponse
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PeriodItemModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class PeriodsDaysViewModel @Inject constructor() : BaseViewModel() {

    /**
     * days holds the items shown in the list and daysModels holds the responses they were built
     * from. loadPeriods replaces both together, so an item's id always points back into
     * daysModels.
     */
    private var days: List<PeriodItemModel>? = null
    private var daysModels: List<OrderPeriodsDayResponse>? = null

    fun loadPeriods(daysPeriods: List<OrderPeriodsDayResponse>) {
        daysModels = daysPeriods
        // The item id is the index of the day in daysModels
        days = daysPeriods.mapIndexed { index, orderPeriodsDayResponse ->
            PeriodItemModel(index.toLong(), orderPeriodsDayResponse.name.orEmpty(), false)
        }

        updateContent()
    }


    override fun obtainEvent(viewEvent: Event) {
        when(viewEvent) {
            is DaysPeriodsEvent.Init -> loadPeriods(viewEvent.daysPeriods)
            is DaysPeriodsEvent.DaySelected -> selectDay(viewEvent.day)
            is DaysPeriodsEvent.NextClicked -> openPeriods()
        }
    }

    fun openPeriods() {
        val selectedDay = days?.firstOrNull { it.isSelected } ?: return
        // Maps the selected item back to its response; for example, selecting the third item (id
        // 2) gives daysModels[2], which becomes the OpenPeriods payload.
        val day = daysModels?.get(selectedDay.id.toInt()) ?: return
        val daysPeriodsEffect = DaysPeriodsEffect.OpenPeriods(day)
        setViewEffect(daysPeriodsEffect)
    }

    fun selectDay(day: PeriodItemModel) {
        // Only the item whose id equals the tapped one's id stays selected, so a new tap clears
        // the old choice. If no id matches, every item ends up unselected.
        val newDays = days?.map { it.copy(isSelected = day.id == it.id) }
        this.days = newDays
        updateContent()
    }

    fun updateContent() {
        // While days is null, an empty list is sent with the button disabled.
        val isButtonEnable = days.orEmpty().any { it.isSelected }
        setViewAction(DaysPeriodsAction.UpdatePeriodsDays(isButtonEnable, days.orEmpty()))
    }


    sealed class DaysPeriodsAction: Action {
        class UpdatePeriodsDays(val buttonEnable: Boolean, val days: List<PeriodItemModel>):
            DaysPeriodsAction()
    }

    sealed class DaysPeriodsEvent: Event {
        class Init(val daysPeriods: List<OrderPeriodsDayResponse>): DaysPeriodsEvent()
        class DaySelected(val day: PeriodItemModel): DaysPeriodsEvent()
        object NextClicked: DaysPeriodsEvent()
    }

    sealed class DaysPeriodsEffect: Effect {
        class OpenPeriods(val day: OrderPeriodsDayResponse): DaysPeriodsEffect()
    }

}
