package app.productscreen

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.CoreServiceConfig
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.model.menu.CardType
import app.network.ApiProvider
import app.network.TokenRefresher
import app.nutrition.ModifierRequestResponse
import app.pizza.PizzaViewModel
import app.pizza.loadHalfPizza
import app.productscreen.callbacks.ProductActionHandler
import card.CardDepsF
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.side.Item
import product.ProductSource
import ru.talneno.stubs.galvelia.GalveliaServer

/** The product card: it loads its product, a modifier is added (or a pizza's half changed), and the product goes to the cart with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCardTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private val store = ClientStore().apply { token = server.baseUrl() }
    private val deps = CommonDeps(ApplicationProvider.getApplicationContext())
    private val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
    private val errors = object : ErrorHandler { override fun report(error: Any?) = Unit }
    private val analytics = object : CoreServiceConfig {
        override fun report(event: AnalyticsEvent) = Unit
        override fun reportUserProfile(attributes: List<ProfileAttribute>) = Unit
    }
    private val cart = CartStore(MainScope(), ServiceHolder(cache), errors, analytics)
    private val cardDeps = CardDepsF(cart)
    private var dismissed = false
    private lateinit var component: ProductModifiersComponent

    /** Opens the card as the product screen does; its view model is kept in the card's instance keeper. */
    private fun open(uuid: String, type: CardType): ProductScreenViewModel {
        val context = DefaultComponentContext(LifecycleRegistry())
        component = ProductModifiersComponent(
            context, uuid, type, true, Dispatchers.Main, { _, _ -> },
            object : ProductActionHandler { override fun onDismiss() { dismissed = true } }, { _, _ -> },
            ProductDetailDeps(ProductSource(cache), cart, errors, cardDeps, analytics),
        )
        return context.instanceKeeper.getOrCreate<ProductScreenViewModel> { error("the card keeps its view model") }
    }

    @Test
    fun addsTheProductWithTheChosenModifier() {
        val card = open("pr-201", CardType.Simple)
        waitFor { card.uiState.value.product != null }
        val extras = card.uiState.value.product!!.modifierGroups.single()
        card.onCommonModifierChanged(extras, extras.modifiers.filter { it.uuid == "m-cheese" })
        card.onAddToCartClick()
        waitFor { dismissed && card.uiState.value.inCart }

        val line = cart.state.value!!.items.single()
        assertEquals("pr-201", line.productUuid)
        assertEquals(listOf("m-cheese"), line.modifiers!!.map { it.uuid })
        assertEquals(350f + 70f, cart.state.value!!.cart!!.total)
        assertTrue(card.uiState.value.nutrition!!.weight > 0)
    }

    @Test
    fun buildsAHalfAndHalfPizza() {
        val card = open("pr-105", CardType.Half)
        waitFor { card.uiState.value.product != null }
        val (halves, chosen) = card.uiState.value.selectedModifiers.entries.single()
        assertEquals(listOf("m-half-cheese", "m-half-cheese"), chosen.map { it.uuid })

        // The right half is tapped: the constructor opens on the halves the card holds.
        ModifierSelectListener(component, mutableStateOf(card.uiState.value)).invoke(halves, 1)
        cardDeps.state.value = chosen
        val constructor = PizzaViewModel(ProductSource(cache), Item.RIGHT, errors, cardDeps, analytics)
        runBlocking { constructor.loadHalfPizza("pr-105") }
        val pizzas = constructor.stateView.value.pizzaList.filterIsInstance<ModifierRequestResponse>()
        assertEquals(listOf("m-half-cheese", "m-half-mushroom"), pizzas.map { it.uuid })
        assertEquals(0, constructor.stateView.value.secondHalfSelectorPosition)

        // The mushroom half is chosen for the right side and the pizza goes to the cart.
        component.onHalfModifierChanged(pizzas[1])
        card.onAddToCartClick()
        waitFor { dismissed }
        val line = cart.state.value!!.items.single()
        assertEquals(listOf("m-half-cheese", "m-half-mushroom"), line.modifiers!!.map { it.uuid })
        assertEquals(320f + 290f, cart.state.value!!.cart!!.total)
    }
}
