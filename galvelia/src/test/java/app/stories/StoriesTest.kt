package app.stories

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cart.ServiceHolder
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.network.ApiProvider
import app.network.TokenRefresher
import app.search.MainDeps
import app.search.SearchConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** The stories: the stories component shows the backend's story groups with their slides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheBackendsStories() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val store = ClientStore().apply { token = server.baseUrl() }
        val deps = CommonDeps(context)
        val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
        val config = SearchConfig(context)
        val stories = StoriesComponent(MainDeps(config, config, ServiceHolder(cache)))

        val end = System.currentTimeMillis() + 10_000
        while ((stories.stateHolder.value as StoriesState).stories == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val groups = (stories.stateHolder.value as StoriesState).stories!!
        assertEquals("Новинки", groups.first().title)
        assertEquals(listOf("Острый бургер", "Пицца из половинок"), groups.first().entries.map { it.title })
    }
}
