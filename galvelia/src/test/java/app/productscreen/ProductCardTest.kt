/*
 * Each test opens a product through `open`, which builds a `ProductComponentImpl`, takes the
 * modifiers card from the top of its stack and pulls the card's view model out of the card's
 * instance keeper. The test then waits for the product to load, acts on the card, and checks the
 * cart and the card state once `dismissed` shows that the card closed itself. `dismissed` and
 * `product` are shared fields, so `open` must run before `product` is read. `dismissed` only goes
 * back to false when a test sets it, so a test that opens the card twice resets it first.
 */
package app.productscreen

import androidx.compose.runtime.mutableStateOf
import app.model.menu.CardType
import app.model.menu.Product
import app.nutrition.toProduct
import app.productscreen.callbacks.ProductActionHandler
import card.CardDepsF
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import app.connection.ScreenDeps
import app.deeplink.UriOpener
import app.flow.ServiceBinding
import app.images.ImageCache
import productapi.ProductApi
import viewmodel.ScreenViewModel
import productdetails.childconfig.ChangeProductComponent
import productdetails.childconfig.ComboProductComponent
import productdetails.childconfig.NoneChildConfig
import productdetails.childconfig.ProductComponentImpl
import testing.Backend

/** The product card: it loads its product, a modifier is added (or a combo part changed), and the product goes to the cart with it. */
class ProductCardTest : Backend() {
    /** The cart's queue publishes the server's answer 300 ms after its last change: the waits move the clock. */
    override val step: Duration = Duration.ofMillis(50)
    /**
     * Built on the same `cart` the assertions read, so whatever the card adds can be checked
     * there.
     */
    private val cardDeps = CardDepsF(cart)
    /**
     * The screen view model shared by every card this class opens; its `UriOpener` does nothing
     * and returns null.
     */
    private val products = ScreenViewModel(
        ScreenDeps(ImageCache(cache), cart, analytics), ProductApi(cache), ServiceBinding(),
        object : UriOpener() { override fun open(uri: String?) = null }, analytics,
    )
    /**
     * Set only by the handler's `onDismiss`; nothing clears it except a test.
     */
    private var dismissed = false
    /**
     * Reassigned by every `open`; the combo test reads its `childStack` after navigating from the
     * card.
     */
    private lateinit var product: ProductComponentImpl

    /** Opens the product as the root does; returns the card (the stack's first child) and its view model. */
    private fun open(uuid: String, type: CardType): Pair<ProductModifiersComponent, ProductScreenViewModel> {
        // A fresh component is built on each call, so opening the same product twice gives two
        // separate cards.
        product = ProductComponentImpl(
            DefaultComponentContext(LifecycleRegistry()), uuid, type, true,
            ProductDetailDeps(products, cart, errors, cardDeps, analytics),
            object : ProductActionHandler { override fun onDismiss() { dismissed = true } },
        )
        // Throws `ClassCastException` if the first active child is not the modifiers card.
        val card = product.childStack.value.active.instance as ProductModifiersComponent
        // The factory throws instead of creating, so this only passes if the card has already
        // stored its view model in the keeper.
        return card to card.instanceKeeper.getOrCreate<ProductScreenViewModel> { error("the card keeps its view model") }
    }

    @Test
    fun addsTheProductWithTheChosenModifier() {
        val (_, card) = open("pr-201", CardType.Simple)
        waitFor { card.uiState.value.product != null }
        // `single()` also asserts that this product has exactly one modifier group.
        val extras = card.uiState.value.product!!.modifierGroups.single()
        // The chosen list holds only `m-cheese`, so any other modifier in the group stays
        // unselected.
        card.onCommonModifierChanged(extras, extras.modifiers.filter { it.uuid == "m-cheese" })
        card.onAddToCartClick()
        // Waiting for both means the card has closed and reports the product as in the cart.
        waitFor { dismissed && card.uiState.value.inCart }

        val line = cart.state.value!!.items.single()
        assertEquals("pr-201", line.productUuid)
        assertEquals(listOf("m-cheese"), line.modifiers!!.map { it.uuid })
        // The expected total is written as a sum: 350 + 70 = 420.
        assertEquals(350f + 70f, cart.state.value!!.cart!!.total)
        // Fails with a null pointer error if the loaded product has no nutrition data.
        assertTrue(card.uiState.value.nutrition!!.weight > 0)
    }

    @Test
    fun aComboPartIsChosenFromItsDetails() {
        // The card component itself is kept here because `ModifierSelectListener` needs it to
        // navigate.
        val (component, card) = open("pr-205", CardType.Combo)
        waitFor { card.uiState.value.product != null }
        // The keys of `selectedModifiers` are the groups, and exactly one must have the drink
        // group's uuid.
        val drink = card.uiState.value.selectedModifiers.keys.single { it.uuid == "g-combo-drink" }

        // The drink is tapped, another one's details opened and chosen there.
        ModifierSelectListener(component, mutableStateOf(card.uiState.value)).invoke(drink, 0)
        // Tapping the drink pushes the change screen on top of the card.
        val change = product.childStack.value.active.instance as ChangeProductComponent
        // Opening an option's details pushes another screen above the change screen.
        change.onDetails(change.config.modifierList.single { it.uuid == "m-combo-cappuccino" })
        val details = product.childStack.value.active.instance as ComboProductComponent
        // Chooses the product the details screen was opened for.
        details.onSelect(details.config.product)
        // After the choice both pushed screens are gone and only the empty config remains.
        assertEquals(listOf(NoneChildConfig), product.childStack.value.items.map { it.configuration })

        card.onAddToCartClick()
        waitFor { dismissed && cart.state.value!!.items.isNotEmpty() }
        // The order matters: the combo's other part stays first and the chosen drink follows it.
        assertEquals(listOf("m-combo-classic", "m-combo-cappuccino"), cart.state.value!!.items.single().modifiers!!.map { it.uuid })
        // The expected total is written as a sum: 450 + 30 = 480.
        assertEquals(450f + 30f, cart.state.value!!.cart!!.total)
    }

    @Test
    fun aSimpleProductAlreadyInTheCartIsCountedUp() {
        // Opens the same product twice, each time on a new card.
        repeat(2) {
            // Without this reset, the second pass's wait would pass at once on the first pass's
            // dismissal.
            dismissed = false
            val (_, card) = open("pr-311", CardType.Simple)
            waitFor { card.uiState.value.product != null }
            card.onAddToCartClick()
            waitFor { dismissed }
        }
        // Asserts that both adds merged into one line with quantity 2, not two separate lines.
        waitFor { cart.state.value!!.items.singleOrNull()?.quantity == 2 }
    }

    /** Once the product is added, the card's button stops showing its spinner. */
    @Test
    fun theAddButtonStopsLoadingOnceTheProductIsAdded() {
        val (_, card) = open("pr-311", CardType.Simple)
        waitFor { card.uiState.value.product != null }
        card.onAddToCartClick()
        waitFor { dismissed }
        // Read straight after dismissal, with no wait, so the spinner must already be off when the
        // card closes.
        assertFalse(card.uiState.value.isLoadingAddToCart)
    }

    /** The product the card adds, which has no old price, is read back from its saved form. */
    @Test
    fun aProductWithoutAnOldPriceIsReadBackFromItsSavedForm() {
        val (_, card) = open("pr-311", CardType.Simple)
        waitFor { card.uiState.value.product != null }
        // Converts the card's product into the `Product` model.
        val product = card.uiState.value.product!!.toProduct()
        assertEquals(null, product.oldPrice)

        // Round-trips through kotlinx.serialization; equality then requires the null `oldPrice` to
        // survive encoding and decoding.
        val saved = Json.encodeToString(Product.serializer(), product)
        assertEquals(product, Json.decodeFromString(Product.serializer(), saved))
    }

    @Test
    fun aProductThatFailsToLoadShowsTheError() {
        // The backend does not know this uuid, so loading fails.
        val (_, card) = open("pr-999", CardType.Simple)
        waitFor { card.uiState.value.errorMessage != null }
        assertEquals(null, card.uiState.value.product)
        // The loading flag must be off even though no product arrived.
        assertTrue(!card.uiState.value.isLoading)
    }
}
