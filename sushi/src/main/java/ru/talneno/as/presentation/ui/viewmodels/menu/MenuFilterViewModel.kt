/*
 * Holds the state of a menu filter screen as two parallel lists of filter items, one for what the
 * dish should include and one for what it should exclude, plus saved copies to compare against.
 * InitFilters fills all four lists, either fresh from the menu or from earlier selections.
 * CheckItem then changes the working lists and publishes an UpdateData action through
 * updateViewData. ApplyFilter and ResetFilter send the working lists out as an ApplyFilter effect.
 * The index-based loops rely on all four lists having the same length and order.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.menu

import ru.talneno.`as`.domain.converters.toRecyclerMenuFilters
import ru.talneno.`as`.presentation.models.menu.FilterType
import ru.talneno.`as`.presentation.models.menu.RecyclerMainMenuItem
import ru.talneno.`as`.presentation.models.menu.RecyclerMenuFilterItemModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

class MenuFilterViewModel : BaseViewModel() {

    private var filterInclusions: List<RecyclerMenuFilterItemModel> = listOf()
    private var filterExclusions: List<RecyclerMenuFilterItemModel> = listOf()
    private var savedFilterInclusions: List<RecyclerMenuFilterItemModel> = listOf()
    private var savedFilterExclusions: List<RecyclerMenuFilterItemModel> = listOf()
    /**
     * Stays true until InitFilters receives non-empty earlier selections and is never set back, so
     * it only controls whether the reset button can show.
     */
    private var noSavedFilters = true

    // Selecting an item in one list deselects the same item in the opposite list
    fun checkItem(
        item: RecyclerMenuFilterItemModel, isChecked: Boolean, filterType: FilterType
    ) {
        // The item is changed in place, so checkActiveApplyButton only sees the change if this is
        // the same instance held in one of the working lists.
        item.isSelected = isChecked
        when (filterType) {
            FilterType.WANT_WITH -> {
                // Matches by id, so checking id 5 under WANT_WITH unchecks id 5 in the exclusions
                // only if it was selected there.
                filterExclusions.find { it.isSelected && it.id == item.id }
                    ?.also { it.isSelected = false }
            }
            FilterType.WANT_WITHOUT -> {
                filterInclusions.find { it.isSelected && it.id == item.id }
                    ?.also { it.isSelected = false }
            }
        }
        updateViewData()
    }

    fun resetFilters() {
        // Uses the inclusion indices for both lists, which relies on the two working lists having
        // the same length.
        filterInclusions.indices.forEach { index ->
            filterInclusions[index].isSelected = false
            filterExclusions[index].isSelected = false
        }
        // The cleared lists go straight out as the apply effect, and no UpdateData action is sent
        // here.
        setViewEffect(MenuFilterEffect.ApplyFilter(filterInclusions, filterExclusions))
    }

    // True when the current selection differs from the saved one
    fun checkActiveApplyButton(): Boolean {
        if (filterInclusions.isEmpty()) return false
        // Compares each position against the saved lists and stops at the first mismatch, e.g.
        // saved index 2 unselected but working index 2 selected returns true.
        for (i in 0..filterInclusions.lastIndex) {
            if (savedFilterInclusions[i].isSelected != filterInclusions[i].isSelected
                || savedFilterExclusions[i].isSelected != filterExclusions[i].isSelected
            ) return true
        }
        return false
    }

    fun updateViewData() {
        val checkActiveApplyButton = checkActiveApplyButton()
        // Reset shows only when the selection matches the saved one and that saved one came from
        // the caller. After any toggle, apply is true and reset is false.
        val checkActiveResetButton = !checkActiveApplyButton && !noSavedFilters
        setViewAction(
            MenuFilterAction.UpdateData(
                filterInclusions,
                filterExclusions,
                checkActiveApplyButton,
                checkActiveResetButton
            )
        )
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is MenuFilterEvent.CheckItem -> {
                checkItem(viewEvent.item, viewEvent.isChecked, viewEvent.filterType)
            }
            is MenuFilterEvent.ResetFilter -> {
                resetFilters()
            }
            is MenuFilterEvent.ApplyFilter -> {
                setViewEffect(MenuFilterEffect.ApplyFilter(filterInclusions, filterExclusions))
            }
            is MenuFilterEvent.InitFilters -> {
                // If either incoming list is empty, all four lists become separate copies built
                // from the menu, so toggling working items never alters the saved ones.
                if (viewEvent.filterInclusions.isEmpty() || viewEvent.filterExclusions.isEmpty()) {
                    viewEvent.menu.toRecyclerMenuFilters().also { filters ->
                        savedFilterInclusions = filters.map { it.copy() }
                        savedFilterExclusions = filters.map { it.copy() }
                        filterInclusions = filters.map { it.copy() }
                        filterExclusions = filters.map { it.copy() }
                    }
                } else {
                    noSavedFilters = false
                    // The saved lists keep the caller's instances while the working lists are
                    // copies, so edits here do not touch the caller's items.
                    savedFilterInclusions = viewEvent.filterInclusions
                    savedFilterExclusions = viewEvent.filterExclusions
                    filterInclusions = viewEvent.filterInclusions.map { it.copy() }
                    filterExclusions = viewEvent.filterExclusions.map { it.copy() }
                }
                updateViewData()
            }
        }
    }

    sealed class MenuFilterAction : Action {
        /**
         * Carries the lists to render and whether the apply and reset buttons should be visible.
         */
        class UpdateData(
            val filterInclusions: List<RecyclerMenuFilterItemModel>,
            val filterExclusions: List<RecyclerMenuFilterItemModel>,
            val applyButtonVisible: Boolean,
            val resetButtonVisible: Boolean
        ) : MenuFilterAction()
    }

    sealed class MenuFilterEffect : Effect {
        /**
         * Sends the working lists out, used both for applying and for the reset result.
         */
        class ApplyFilter(
            val filterInclusions: List<RecyclerMenuFilterItemModel>,
            val filterExclusions: List<RecyclerMenuFilterItemModel>,
        ) : MenuFilterEffect()
    }

    sealed class MenuFilterEvent : Event {
        class CheckItem(
            val item: RecyclerMenuFilterItemModel,
            val isChecked: Boolean,
            val filterType: FilterType
        ) : MenuFilterEvent()

        class InitFilters(
            val menu: List<RecyclerMainMenuItem>,
            val filterInclusions: List<RecyclerMenuFilterItemModel>,
            val filterExclusions: List<RecyclerMenuFilterItemModel>
        ) : MenuFilterEvent()

        object ResetFilter : MenuFilterEvent()
        object ApplyFilter : MenuFilterEvent()
    }
}
