package app.productscreen.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nutrition.ModifierGroup
import app.nutrition.ModifierRequestResponse
import app.nutrition.count
import app.nutrition.type
import app.franchise.ComposeLambda
import app.productscreen.ContentLambda
import app.productscreen.PriceLabelContent
import app.productscreen.ProductScreenUiState
import app.productscreen.cartPrice
import app.productscreen.callbacks.ProductActionHandler
import app.ui.tooltip.TooltipPositioner
import grid.GridContentBuilder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The product card: the product, its modifier groups (what a group holds from the start is
 * changed one by one; a group that holds nothing is a grid where a replacing group picks one, the
 * others toggle their modifiers) and the add-to-cart button (PriceLabelContent: the price the cart adds, the cart icon).
 */
@Composable
fun ProductModifiersContent(
    state: ProductScreenUiState,
    isEnabled: Boolean,
    dispatcher: CoroutineDispatcher,
    onModifierSelect: (ModifierGroup, Int) -> Unit,
    onModifierChanged: (List<ModifierRequestResponse>, ModifierRequestResponse) -> Unit,
    onReplaceModifierChange: (ModifierRequestResponse) -> Unit,
    onCommonModifierChanged: (ModifierGroup, List<ModifierRequestResponse>) -> Unit,
    onAddToCartClick: () -> Unit,
    onAction: ProductActionHandler,
    modifier: Modifier,
) {
    val product = state.product ?: return
    // What the grid marks: the chosen modifiers of every kind, by group.
    val marked = state.copy(
        selectedModifiers = state.selectedModifiers + state.commonModifiers +
            product.modifierGroups.filter { it.type == 1 }.associateWith { listOfNotNull(state.selectedReplaceModifier) },
    )
    Column(modifier.padding(16.dp)) {
        // The title, with the nutrition's tooltip on the card's info button at its end, as the first
        // commit's product screen box composes it (ScreenContentLambda 7: TooltipPositioner, the
        // nutrition of franchise ComposeLambda 4, ContentLambda 0).
        Box(Modifier.fillMaxWidth()) {
            Text(product.title, Modifier.align(Alignment.CenterStart))
            if (state.nutrition != null) NutritionTooltipBox(state, Modifier.align(Alignment.CenterEnd))
        }
        product.description?.let { Text(it) }
        product.modifierGroups.forEach { group ->
            Text(group.name)
            // What the group holds from the start (its count) is changed one by one.
            state.selectedModifiers[group].orEmpty().forEachIndexed { index, item ->
                Text("${item.name} ›", Modifier.fillMaxWidth().clickable(enabled = isEnabled) { onModifierSelect(group, index) })
            }
            if (group.count > 0) return@forEach
            val chosen = state.commonModifiers[group].orEmpty()
            // The first commit's multi-choice grid (GridContentBuilder), marking what is chosen.
            LazyVerticalGrid(GridCells.Fixed(3), Modifier.heightIn(max = 480.dp), userScrollEnabled = isEnabled) {
                GridContentBuilder(group, { g, item ->
                    if (!isEnabled) Unit
                    else if (g.type == 1) onReplaceModifierChange(item)
                    else onCommonModifierChanged(g, if (item in chosen) chosen - item else chosen + item)
                }, marked, 0)(this)
            }
        }
        PriceLabelContent(state, state.cartPrice(), onAddToCartClick)(isEnabled to state.isLoadingAddToCart)
    }
}

/** The product's nutrition in a tooltip (franchise ComposeLambda 4) that the card's info button (ContentLambda 0) shows. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NutritionTooltipBox(state: ProductScreenUiState, modifier: Modifier) {
    val tooltipState = rememberTooltipState()
    val scope = rememberCoroutineScope()
    val positioner = remember { TooltipPositioner() }
    TooltipBox(positioner, { ComposeLambda(4, positioner, state)(this, currentComposer, 0) }, tooltipState, modifier) {
        ContentLambda(scope, tooltipState, 0)(currentComposer, 0)
    }
}
