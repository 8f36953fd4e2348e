package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.ListRow
import app.catalog.ProductRow
import app.catalog.SubcategoryHeader
import app.home.HomeState
import app.model.menu.Product
import app.nav.stack.StoriesRow
import app.stories.StoriesEntry
import category.Category

/**
 * The home screen: the address line, the stories (a tap opens them from the one tapped), the menu's
 * tabs, the menu (subcategory titles and rows of two products, each with its add or quantity
 * buttons) and the cart widget below it.
 */
@Composable
fun HomeContent(
    state: HomeState,
    listState: LazyListState,
    onSearchClick: () -> Any?,
    onAddressClick: () -> Unit,
    onProfileClick: () -> Any?,
    onSubcategorySelected: (Category) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    onQuantityChange: (Product, Int) -> Unit,
    onProductClick: (Any?) -> Unit,
    onBannerClick: (Any?) -> Unit,
    onStore: () -> Unit,
    onCartChanged: () -> Any?,
    cartWidget: @Composable () -> Unit,
    stories: List<StoriesEntry>,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text((state.address ?: "").toString(), Modifier.weight(1f).clickable(onClick = onAddressClick))
            TextButton(onClick = { onSearchClick() }) { Text("Поиск") }
            TextButton(onClick = { onProfileClick() }) { Text("Профиль") }
        }
        if (stories.isNotEmpty()) {
            StoriesRow(stories, 24.dp, MaterialTheme.colorScheme.background, { onBannerClick(stories.indexOf(it)) })
        }
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
            for (tab in state.categoryTabs) {
                val selected = state.selectedSubcategory?.categoryNode == tab.category
                TextButton(onClick = { tab.subcategories.firstOrNull()?.let(onSubcategorySelected) }) {
                    Text(if (selected) "[${tab.category.name}]" else tab.category.name)
                }
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(state = listState) {
                itemsIndexed(state.menuItems, key = { index, row -> (row as? ListRow)?.key() ?: index }) { _, row ->
                    when (row) {
                        is SubcategoryHeader -> Text(row.subcategory.name, Modifier.padding(16.dp))
                        is ProductRow -> Row(
                            Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            for (product in row.products) {
                                Box(Modifier.weight(1f)) {
                                    if (product is Product) ProductCell(product, onProductClick, onAddToCartClick, onQuantityChange)
                                }
                            }
                        }
                    }
                }
            }
            if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        cartWidget()
    }
}

/** A product of the menu: its card opens on a tap; one without modifiers goes to the cart here. */
@Composable
private fun ProductCell(
    product: Product,
    onProductClick: (Any?) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    onQuantityChange: (Product, Int) -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable { onProductClick(product) }) {
        Text(product.title)
        Text("${product.price.toInt()} ₽")
        when {
            product.hasModifiers || product.quantity == 0 -> Button(onClick = {
                if (product.hasModifiers) onProductClick(product) else onAddToCartClick(product)
            }) { Text("В корзину") }
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onQuantityChange(product, product.quantity - 1) }) { Text("−") }
                Text(product.quantity.toString())
                TextButton(onClick = { onQuantityChange(product, product.quantity + 1) }) { Text("+") }
            }
        }
    }
}
