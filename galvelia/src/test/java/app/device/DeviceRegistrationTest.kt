package app.device

import app.serialization.DeviceInfo
import app.serialization.DeviceRegisterRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.Backend

/**
 * A push token is registered (user-device/register, as Koin's DeviceClient sends it): the backend
 * gives the device an id, and a new token sent with that id keeps it.
 */
class DeviceRegistrationTest : Backend() {
    @Test
    fun registersTheTokenAndKeepsTheDevicesId() = runBlocking {
        val register: DeviceClient = DeviceRegistration(cache.getClient())
        val device = DeviceInfo("brand", "device", "display", "maker", "model", "Europe/Moscow", "15", "arm64-v8a", "ru")

        val uuid = register(DeviceRegisterRequestBody("android", "google", "token-1", null, device))
        assertTrue(uuid.isNotEmpty())
        assertEquals(uuid, register(DeviceRegisterRequestBody("android", "google", "token-2", uuid, device)))
    }
}
