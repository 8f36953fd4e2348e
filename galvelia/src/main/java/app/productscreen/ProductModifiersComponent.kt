/*
 * Hosts the product modifiers screen around a retained presenter and renders
 * ProductModifiersContent from its UI state. Construction starts the product fetch and a
 * cart-store collector. ModifierSelectListener writes the tapped group and position into
 * stateFlow, and selectProduct or onHalfModifierChanged later replaces the selection at that slot.
 * The collector rewrites matching group selections the same way, and it is cancelled when this
 * component is destroyed.
 */
package app.productscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.nutrition.ModifierGroup
import app.nutrition.ModifierRequestResponse
import app.model.menu.CardType
import app.productscreen.callbacks.ProductActionHandler
import app.productscreen.ui.ProductModifiersContent
import component.RenderableComponent as ComposableComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class ProductModifiersComponent(
    componentContext: ComponentContext,
    id: String,
    cardType: CardType,
    private val isEnabled: Boolean,
    private val dispatcher: CoroutineDispatcher,
    val onModifierSelected: (List<ModifierRequestResponse>, ModifierRequestResponse) -> Unit,
    private val onAction: ProductActionHandler,
    private val onModifierChanged: (List<ModifierRequestResponse>, ModifierRequestResponse) -> Unit,
    deps: ProductDetailDeps
) : ComponentContext by componentContext, ComposableComponent {

    /**
     * Because the presenter is kept in the instance keeper, it and its scope can outlive this
     * component instance.
     */
    private val presenter = instanceKeeper.getOrCreate {
        ProductScreenViewModel(
            deps.repository,
            cardType,
            deps.cartRepository,
            deps.errorLog,
            deps.cartStore,
            deps.analytics,
            onAction::onDismiss
        )
    }

    // Last selected modifier group and the position inside it
    val stateFlow = MutableStateFlow<Pair<ModifierGroup?, Int>>(null to 0)

    init {
        // run supplies presenter.scope as the receiver that the extension invoke requires.
        presenter.scope.launch { FetchProductLambda(presenter, id).run { invoke() } }
        // The halves the constructor stores (ReplaceHalfLambda) become the halves group's choice.
        val halvesJob = presenter.scope.launch {
            // Empty emissions are ignored. A group takes the emitted list only when its modifiers
            // contain all of it and its current selection has the same size. For example, halves
            // [X, Y] replace a two-entry selection [A, A] but not a three-entry one.
            deps.cartStore.state.collect { halves ->
                if (halves.isNotEmpty()) presenter.stateHolder.update { state ->
                    presenter.recalculate(state.copy(selectedModifiers = state.selectedModifiers.mapValues { (g, list) ->
                        if (g.modifiers.containsAll(halves) && list.size == halves.size) halves else list
                    }))
                }
            }
        }
        // Only this collector is cancelled here. Without this, each recreated component would
        // leave another collector running on the retained scope.
        lifecycle.doOnDestroy { halvesJob.cancel() }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val stateHolder = presenter.uiState.collectAsState()
        // The listener is rebuilt only when this component or the state holder changes, so
        // recompositions reuse it.
        val onModifierSelect = remember(this, stateHolder) { ModifierSelectListener(this, stateHolder) }
        ProductModifiersContent(
            stateHolder.value,
            isEnabled,
            dispatcher,
            onModifierSelect,
            onModifierChanged,
            presenter::onReplaceModifierChange,
            presenter::onCommonModifierChanged,
            presenter::onAddToCartClick,
            onAction,
            modifier
        )
    }

    /** The product chosen on a screen the card opened takes the place of the one tapped. */
    fun selectProduct(product: ModifierRequestResponse) = onHalfModifierChanged(product)

    fun onHalfModifierChanged(product: ModifierRequestResponse) {
        // With no recorded tap there is no target slot, so the call changes nothing.
        val group =
            stateFlow.value.first ?: return
        val productIndex =
            stateFlow.value.second
        presenter.stateHolder.update { state ->
            presenter.recalculate(
                state.copy(
                    selectedModifiers = state.selectedModifiers.mapValues { (g, list) ->
                        if (g == group) {
                            // Only the recorded position changes. For example, [A, A] with
                            // position 1 and product B becomes [A, B], while an out-of-range
                            // position changes nothing.
                            list.mapIndexed { index, item ->
                                if (index == productIndex) product else item
                            }
                        } else list
                    }
                )
            )
        }
    }
}
