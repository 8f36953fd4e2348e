package productdetails.childconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nutrition.ModifierRequestResponse
import app.pizza.PizzaViewModel
import app.pizza.loadHalfPizza
import app.productscreen.ProductDetailDeps
import app.side.Item
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import component.RenderableComponent
import functions.BiCallback
import functions.Callback
import kotlinx.coroutines.launch

/** ChangeProduct: the modifiers the tapped one can be changed for; one is chosen, or its details opened. */
internal class ChangeProductComponent(
    val config: ChangeProduct,
    val onSelect: Callback<ModifierRequestResponse>,
    val onDetails: Callback<ModifierRequestResponse>,
) : RenderableComponent {
    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier.padding(16.dp)) {
            config.modifierList.forEach { item ->
                Row {
                    Text(item.name, Modifier.clickable { onSelect(item) })
                    Text(" ⓘ", Modifier.clickable { onDetails(item) })
                }
            }
        }
    }
}

/** ComboProductDetails: one product of a combo; it is chosen from here when canSelect. */
internal class ComboProductComponent(
    val config: ComboProductDetails,
    val onSelect: Callback<ModifierRequestResponse>,
) : RenderableComponent {
    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier.padding(16.dp)) {
            Text(config.product.product?.title ?: config.product.name)
            config.product.product?.description?.let { Text(it) }
            if (config.canSelect) {
                Button(onClick = { onSelect(config.product) }) { Text(config.product.name) }
            }
        }
    }
}

/**
 * PizzaHalfConstructor: the pizzas a half can be; the one chosen for the side goes back to the card
 * (a new pizza, with no side, takes the first two).
 */
internal class PizzaHalfComponent(
    componentContext: ComponentContext,
    pizzaId: String,
    private val side: Item?,
    deps: ProductDetailDeps,
    private val onDone: BiCallback<Any?, Any?>,
) : ComponentContext by componentContext, RenderableComponent {
    val viewModel = instanceKeeper.getOrCreate {
        PizzaViewModel(deps.repository, side, deps.errorLog, deps.cartStore, deps.analytics)
    }

    init {
        viewModel.scope.launch { viewModel.loadHalfPizza(pizzaId) }
    }

    fun choose(half: ModifierRequestResponse) {
        if (side == null) onDone(null, viewModel.stateView.value.pizzaList) else onDone(side, listOf(half))
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val state = viewModel.stateView.collectAsState().value
        Column(modifier.padding(16.dp)) {
            state.pizzaList.filterIsInstance<ModifierRequestResponse>().forEach { half ->
                Text(half.name, Modifier.clickable { choose(half) })
            }
        }
    }
}
