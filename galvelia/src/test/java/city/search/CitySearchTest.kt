package city.search

import address.api.AddressApi
import address.api.CafeRepository
import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.address.model.City
import app.analytics.AnalyticsEvent
import app.checkout2.CoreServiceConfig
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.network.ApiProvider
import app.network.TokenRefresher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** The city search: every city shows, typing narrows the list, a tap makes the city the customer's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitySearchTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private val store = ClientStore().apply { token = server.baseUrl() }
    private val deps = CommonDeps(ApplicationProvider.getApplicationContext())
    private val api = AddressApi(ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store))
    private val reported = mutableListOf<String>()

    private val repository = CafeRepository(api)
    private val viewModel = ViewModel(
        repository,
        object : ErrorHandler { override fun report(error: Any?) = Unit },
        object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) = Unit
            override fun reportUserProfile(attributes: List<ProfileAttribute>) {
                reported += attributes.map { "$it=${it.value}" }
            }
        },
    )

    @Test
    fun choosesACityFoundByItsName() {
        waitFor { !viewModel.state.value.isLoading }
        assertEquals(listOf("Озёрск", "Речной", "Светлогорск"), viewModel.state.value.cities.map { it.name })

        viewModel.onSearchTextChange(TextFieldValue("озё"))
        waitFor { viewModel.state.value.cities.size == 1 }
        var chosen: City? = null
        viewModel.scope.launch { viewModel.selectCity(viewModel.state.value.cities.single()) { chosen = it } }
        waitFor { chosen != null || viewModel.state.value.errorMessage != null }
        assertEquals(null, viewModel.state.value.errorMessage)

        assertEquals("c-2", runBlocking { api.getCity() }.uuid)
        assertEquals(listOf("city=Озёрск", "city_id=c-2"), reported)
        // The chosen city leads the list from now on.
        viewModel.onSearchTextChange(TextFieldValue(""))
        waitFor { viewModel.state.value.cities.size == 3 }
        assertEquals("Озёрск", viewModel.state.value.cities.first().name)
    }

    @Test
    fun aCityTheServerRefusesIsNotChosen() {
        val before = runBlocking { api.getCity() }.uuid
        var chosen: City? = null
        viewModel.scope.launch { viewModel.selectCity(City(9, "c-9", "Атлантида", 0, null, null)) { chosen = it } }
        waitFor { viewModel.state.value.errorMessage != null }

        assertEquals(null, chosen)
        assertEquals(before, runBlocking { api.getCity() }.uuid)
        // The city stays the search's choice, so the list shows it first when typed again.
        assertEquals("c-9", repository.selectedCity!!.uuid)
    }
}
