package app.unleash

import address.api.AddressApi
import address.api.CafeRepository
import address.cache.AddressCache
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.address.model.City
import app.clients.ClientStore
import app.storage.SettingsStore
import cafe.viewmodel.CafeViewModel
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import localstorage.LocalStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.talneno.stubs.galvelia.GalveliaServer
import testing.Backend

/**
 * A flag read from the server: with address.status_points on, the cafe list also shows the city's
 * closed cafes (Речной has one open and one closed for repair).
 */
class FeatureFlagTest : Backend() {
    override val step: Duration = Duration.ofMillis(50)
    // The flags come from https://{host}/ab/api/frontend.
    private val flagServer = GalveliaServer.startHttps(0)
    private val defaultSsl = HttpsURLConnection.getDefaultSSLSocketFactory()

    @After
    override fun stop() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl)
        server.stop()
        flagServer.stop()
    }

    @Test
    fun statusPointsFlagListsClosedCafes() {
        HttpsURLConnection.setDefaultSSLSocketFactory(GalveliaServer.sslContext().socketFactory)
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SettingsStore(context.getSharedPreferences("local", Context.MODE_PRIVATE))
        val flags = UnleashManager(context, LocalStorage(prefs), ClientStore().apply { token = flagServer.baseUrl() })
        val cafes = CafeViewModel(CafeRepository(AddressApi(cache)), AddressCache(), errors, flags)
        cafes.state.update { it.copy(city = City(3, "c-3", "Речной", 0, 54.989, 73.368)) }

        fun listed(): List<String> {
            val refresh = cafes.scope.async { cafes.refreshWithJob() }
            waitFor { refresh.isCompleted }
            return cafes.state.value.cafePoints.map { it.uuid }
        }
        // Before the flags are fetched the flag is off: the closed cafe is left out.
        assertEquals(false, "p-32" in listed())

        val start = cafes.scope.async { flags.start(null, null, "c-3", 5000L) }
        waitFor { start.isCompleted }
        assertEquals(true, flags.unleash!!.isReady())
        assertEquals(true, "p-32" in listed())
    }
}
