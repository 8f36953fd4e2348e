package app.device

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.network.ApiProvider
import app.network.TokenRefresher
import app.serialization.DeviceInfo
import app.serialization.DeviceRegisterRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/**
 * A push token is registered (user-device/register, as Koin's DeviceClient sends it): the backend
 * gives the device an id, and a new token sent with that id keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegistrationTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun registersTheTokenAndKeepsTheDevicesId() = runBlocking {
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val store = ClientStore().apply { token = server.baseUrl() }
        val register: DeviceClient = DeviceRegistration(ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store).getClient())
        val device = DeviceInfo("brand", "device", "display", "maker", "model", "Europe/Moscow", "15", "arm64-v8a", "ru")

        val uuid = register(DeviceRegisterRequestBody("android", "google", "token-1", null, device))
        assertTrue(uuid.isNotEmpty())
        assertEquals(uuid, register(DeviceRegisterRequestBody("android", "google", "token-2", uuid, device)))
    }
}
