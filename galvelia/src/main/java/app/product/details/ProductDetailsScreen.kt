package app.product.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.nutrition.ModifierRequestResponse
import app.side.Item

/**
 * The half-and-half pizza screen (the plain form of AppUiHelpers.PizzaHalvesScreen, which stays left
 * out with its file): the pizzas a half can be, the current side's one marked; a tap on one moves the
 * side's selector to it, its ⓘ opens its details (onProduct), the button takes the marked pizza for
 * the side. Nothing more is chosen once both halves are there or the screen edits a chosen half.
 */
@Composable
fun ProductDetailsScreen(
    onBack: () -> Unit,
    onProduct: (Int) -> Unit,
    onHalfSelected: (Int) -> Unit,
    onHalfSelectorPositionChanged: (Int) -> Unit,
    onPizzaHalfChanged: (Int) -> Unit,
    pizzaList: List<Any?>,
    selectedHalves: List<ModifierRequestResponse>?,
    halfSide: Item,
    currentIndex: Int,
    selectorPosition: Int,
    isCompleted: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text("Назад") }
        Text("Пицца из половинок", Modifier.padding(horizontal = 16.dp))
        // Nothing is shown for an empty list, so no index points into it.
        if (pizzaList.isNotEmpty()) {
            val index = if (halfSide == Item.LEFT) currentIndex else selectorPosition
            LazyColumn(Modifier.weight(1f)) {
                itemsIndexed(pizzaList) { i, pizza ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            (pizza as? ModifierRequestResponse)?.name.orEmpty(),
                            Modifier.weight(1f).clickable { onHalfSelectorPositionChanged(i) }.padding(16.dp),
                            fontWeight = if (i == index) FontWeight.Bold else null,
                        )
                        TextButton(onClick = { onProduct(i) }) { Text("ⓘ") }
                    }
                }
            }
            val selectionLocked = isCompleted || selectedHalves?.size == 2
            Button(
                onClick = {
                    onPizzaHalfChanged(index)
                    onHalfSelected(index)
                },
                enabled = !selectionLocked,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(
                    when {
                        selectionLocked -> "Половинка выбрана"
                        halfSide == Item.RIGHT -> "Выбрать правую половинку"
                        else -> "Выбрать левую половинку"
                    }
                )
            }
        }
    }
}
