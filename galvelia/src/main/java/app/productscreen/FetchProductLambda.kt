/*
 * Loads one product by id into the presenter's shared state and sets its starting modifier
 * choices. Each step writes presenter.stateHolder through update and passes the new state through
 * presenter.recalculate. The steps run in this order: the product with default selections, then
 * empty choices for type 0 groups, then the first type 1 group's replace modifier. The view event
 * is logged only after all of these steps succeed. Failures other than cancellation are stored as
 * errorMessage, and isLoading is cleared in every outcome.
 */
package app.productscreen

import app.analytics.toProductViewEvent
import app.nutrition.count
import app.nutrition.isOutOfStock
import app.nutrition.type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class FetchProductLambda(
    private val presenter: ProductScreenViewModel,
    private val productId: String
)  {
    suspend operator fun CoroutineScope.invoke(): Unit {
        val currentState = presenter.stateHolder
        // Loading is flagged before the request so that progress shows while getProduct suspends.
        currentState.update {
            it.copy(isLoading = true)
        }
        try {
            val response = presenter.repository.getProduct(productId)
            val groups = response.modifierGroups

            // Preselect modifiers only when every group has options to choose from
            if (groups.all { it.modifiers.isNotEmpty() }) {
                // Checking that every group is non-empty keeps first() below from throwing. Each
                // group gets group.count copies of its first in-stock modifier, or of its first
                // modifier if none is in stock, and a null product counts as not in stock. For
                // example, a count of 2 with modifiers [A out of stock, B in stock] gives [B, B],
                // and a count of zero or less gives an empty list.
                currentState.update {
                    presenter.recalculate(
                        it.copy(
                            product = response,
                            type = presenter.cardType,
                            selectedModifiers = groups.associateWith { group ->
                                buildList {
                                    repeat(group.count) {
                                        add(
                                            group.modifiers.firstOrNull { modifier ->
                                                modifier.product?.isOutOfStock == false
                                            } ?: group.modifiers.first()
                                        )
                                    }
                                }
                            }
                        )
                    )
                }
            } else {
                currentState.update {
                    presenter.recalculate(
                        it.copy(
                            product = response,
                            type = presenter.cardType
                        )
                    )
                }
            }

            // Groups of type 0 start with no selection
            groups.filter { it.type == 0 }.forEach { group ->
                currentState.update {
                    // Map plus replaces any existing entry for this group with an empty list.
                    presenter.recalculate(
                        it.copy(
                            commonModifiers = presenter.uiState.value.commonModifiers +
                                mapOf(group to emptyList())
                        )
                    )
                }
            }

            // The first group of type 1 starts with its first modifier
            val replaceGroup = groups.firstOrNull { it.type == 1 }
            if (replaceGroup != null) {
                val modifiers = replaceGroup.modifiers
                // An empty first type 1 group leaves selectedReplaceModifier unchanged, and later
                // type 1 groups are never checked.
                if (modifiers.isNotEmpty()) {
                    currentState.update {
                        presenter.recalculate(
                            it.copy(selectedReplaceModifier = modifiers.first())
                        )
                    }
                }
            }

            presenter.analytics.logEvent(response.toProductViewEvent(presenter.cardType.name))
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation propagate instead of being shown as an error. This
            // catch must stay above the Exception catch, which would otherwise absorb it.
            throw e
        } catch (e: Exception) {
            presenter.errorLog.log(e.message)
            currentState.update {
                it.copy(
                    errorMessage = e.message
                )
            }
        } finally {
            currentState.update {
                it.copy(
                    isLoading = false
                )
            }
        }
    }
}
