/*
 * Keeps a list of analog product variants, lets the user mark one by product id and, on request,
 * emits the marked variant so the caller can replace the current item with it. Init only stores
 * the list and sends no action, so the view gets updates only after a selection changes.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerAnalogVariant
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class StopListViewModel @Inject constructor() : BaseViewModel() {

    private var products: List<RecyclerAnalogVariant> = emptyList()

    override fun obtainEvent(viewEvent: Event) {
        when(viewEvent) {
            is StopListEvent.Init -> products = viewEvent.products
            is StopListEvent.ChangeSelectedAnalog -> {
                // Matches on product.id rather than on the variant object, so every variant that
                // shares the tapped product's id is marked as selected.
                products = products.map { it.copy(isSelected = it.product.id == viewEvent.selectedAnalog.product.id) }
                setViewAction(StopListAction.UpdateVariants(products))
            }
            is StopListEvent.GetSelectedItem -> {
                // If no variant is selected, no effect is emitted.
                products.firstOrNull { it.isSelected }?.let {
                    setViewEffect(StopListEffect.ReplaceCurrentItemWith(itemToReplace = it))
                }
            }
        }
    }

    sealed class StopListEvent: Event {
        class Init(val products: List<RecyclerAnalogVariant>): StopListEvent()

        class ChangeSelectedAnalog(
            val selectedAnalog: RecyclerAnalogVariant
        ) : StopListEvent()

        object GetSelectedItem: StopListEvent()
    }

    sealed class StopListAction: Action {
        class UpdateVariants(val products: List<RecyclerAnalogVariant>) : StopListAction()
    }

    sealed class StopListEffect: Effect {
        class ReplaceCurrentItemWith(val itemToReplace: RecyclerAnalogVariant): StopListEffect()
    }
}
