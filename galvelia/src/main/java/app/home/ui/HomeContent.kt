/*
 * Draws the home screen from a HomeState and passes each tap to the callbacks the caller supplies.
 * One column stacks, from top to bottom, the address bar, the promotions circle beside the
 * stories, the category tabs, the scrolling menu with a loading spinner over it, and the cart
 * widget. A tab tap goes through CategoryTabAction, which writes to three states remembered here:
 * the scrolling flag, the tapped subcategory and the running job. When the tapped subcategory is
 * set, it takes precedence over the state's own selection in choosing which tab is highlighted.
 * Product cells turn their taps into open, add or quantity-change calls.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.catalog.CategoryTab
import app.catalog.ListRow
import app.catalog.ProductRow
import app.catalog.SubcategoryHeader
import app.home.CategoryTabAction
import app.home.HomeState
import app.model.menu.Product
import app.nav.stack.StoriesRow
import app.resources3.ResourceEntryFactory
import app.stories.StoriesEntry
import app.theme.LocalAppTypography
import app.ui.content3.CategoryTabsContent
import category.Category
import colors.Palette
import kotlinx.coroutines.Job
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The home screen: the address line, the promotions' circle and the stories (a tap opens them from
 * the one tapped), the menu's tabs (a tap scrolls the menu to the tab), the menu (subcategory titles and rows of two products, each with its add or quantity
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
            // A null address shows as an empty line. weight(1f) lets the address take whatever
            // width the two buttons leave, and the whole address text is tappable.
            Text((state.address ?: "").toString(), Modifier.weight(1f).clickable(onClick = onAddressClick))
            TextButton(onClick = { onSearchClick() }) { Text("Поиск") }
            TextButton(onClick = { onProfileClick() }) { Text("Профиль") }
        }
        Row(verticalAlignment = Alignment.Top) {
            PromotionsCircle(onCartChanged)
            // With no stories the row is left out, and the promotions circle stands alone.
            if (stories.isNotEmpty()) {
                // A story's tap passes its index in stories to onBannerClick. indexOf returns the
                // first equal entry, so if two entries are equal the first one's index is passed.
                StoriesRow(stories, 24.dp, MaterialTheme.colorScheme.background, { onBannerClick(stories.indexOf(it)) }, Modifier.weight(1f))
            }
        }
        // A tab's tap (the first commit's CategoryTabAction): its first subcategory selected, then the
        // menu scrolled to that subcategory's title.
        val scope = rememberCoroutineScope()
        // These states are remembered so they survive recomposition. CategoryTabAction is the only
        // code shown that writes to them.
        val scrolling = remember { mutableStateOf(false) }
        val tapped = remember { mutableStateOf<Category?>(null) }
        val tapJob = remember { mutableStateOf<Job?>(null) }
        // Maps each SubcategoryHeader's subcategory to its position in menuItems, and is
        // recomputed only when the list changes. For example, [header A, row, header B] gives
        // {A=0, B=2}. If a subcategory appears twice, associate keeps its last index.
        val titleRows = remember(state.menuItems) {
            state.menuItems.withIndex().filter { it.value is SubcategoryHeader }
                .associate { (it.value as SubcategoryHeader).subcategory to it.index }
        }
        // A new action is built on every recomposition, but it captures the remembered states, so
        // a tap's effects outlast the recomposition.
        val onTab = CategoryTabAction(onSubcategorySelected, scope, titleRows, listState, scrolling, tapped, tapJob)
        // Once a tab has been tapped, tapped.value stays set and wins over
        // state.selectedSubcategory. The highlighted tab is then the one whose category equals
        // that subcategory's categoryNode.
        val selectedCategory = (tapped.value ?: state.selectedSubcategory)?.categoryNode
        val selectedTab = state.categoryTabs.firstOrNull { it.category == selectedCategory }
        // With no tabs the whole row is skipped. indexOf gives -1 when no tab matches, and
        // coerceAtLeast turns that into the first tab. Tapping a tab that has no subcategories
        // does nothing.
        if (state.categoryTabs.isNotEmpty()) {
            // The first commit's tabs (CategoryTabsContent), light on the kit's primary colour.
            ScrollableTabRow(
                selectedTabIndex = state.categoryTabs.indexOf(selectedTab).coerceAtLeast(0),
                containerColor = Palette.primary.medium,
                edgePadding = 8.dp,
                tabs = CategoryTabsContent(
                    state.categoryTabs, selectedTab, { tab: Any? -> (tab as CategoryTab).subcategories.firstOrNull()?.let(onTab) },
                ) as @Composable () -> Unit,
            )
        }
        // weight(1f) gives the menu all the height left between the tabs and the cart widget.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(state = listState) {
                // Rows are keyed by ListRow.key(), so scroll position and item state follow a row
                // when the list changes. Any other item falls back to its index as its key.
                itemsIndexed(state.menuItems, key = { index, row -> (row as? ListRow)?.key() ?: index }) { _, row ->
                    when (row) {
                        is SubcategoryHeader -> Text(row.subcategory.name, Modifier.padding(16.dp))
                        is ProductRow -> Row(
                            Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Each entry gets an equal share of the row's width. An entry that is
                            // not a Product still takes its share as an empty box.
                            for (product in row.products) {
                                Box(Modifier.weight(1f)) {
                                    if (product is Product) ProductCell(product, onProductClick, onAddToCartClick, onQuantityChange)
                                }
                            }
                        }
                    }
                }
            }
            // The spinner is drawn over the list rather than in place of it, so existing rows stay
            // visible while loading.
            if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        cartWidget()
    }
}

/** The promotions' entry ahead of the stories: a circle with the home's percent icon; a tap opens the list. */
@Composable
private fun PromotionsCircle(onClick: () -> Any?) {
    Column(
        Modifier.padding(start = 16.dp, top = 8.dp).width(71.dp).clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(62.dp).clip(CircleShape).background(Palette.primary.lightest), contentAlignment = Alignment.Center) {
            Image(painterResource(ResourceEntryFactory(6).invoke() as DrawableResource), null, Modifier.size(24.dp))
        }
        Text("Акции", Modifier.padding(top = 8.dp), style = LocalAppTypography.current.caption.small.third)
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
    // A tap anywhere on the cell opens the product. The buttons inside handle their own taps.
    Column(Modifier.fillMaxWidth().clickable { onProductClick(product) }) {
        Text(product.title)
        // For a fractional price, toInt drops the fraction, so 149.9 shows as 149 ₽.
        Text("${product.price.toInt()} ₽")
        when {
            // A product with modifiers always shows the add button, and tapping it opens the card
            // instead of adding. Any other product shows the button only while its quantity is 0.
            product.hasModifiers || product.quantity == 0 -> Button(onClick = {
                if (product.hasModifiers) onProductClick(product) else onAddToCartClick(product)
            }) { Text("В корзину") }
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                // From a quantity of 1 this passes 0. What happens then is up to onQuantityChange.
                TextButton(onClick = { onQuantityChange(product, product.quantity - 1) }) { Text("−") }
                Text(product.quantity.toString())
                // There is no upper limit here; each tap passes quantity + 1.
                TextButton(onClick = { onQuantityChange(product, product.quantity + 1) }) { Text("+") }
            }
        }
    }
}
