package ru.talneno.galvelia.android

import actions.ClickAction
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.checkout2.AppMetricaReporter
import app.checkout2.CoreServiceConfig
import app.compose.TokenStorage
import app.errors.ErrorHandler
import app.search.MainDeps
import channels.ChannelClient
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import root.DependencyHolder
import ru.talneno.stubs.galvelia.GalveliaServer

/**
 * The start: Robolectric creates the manifest's Application (App), which starts Koin with the
 * program's modules; what App and MainActivity take from Koin then resolves.
 */
@Ignore("App is on galvelia/leftout.txt until LambdaDispatcher and the module bodies build")
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun settings() {
            System.setProperty("galvelia.backend.url", GalveliaServer.start(0).baseUrl())
            // AppMetrica refuses the code's placeholder key; any key of its form will do here.
            System.setProperty("galvelia.appmetrica.key", "00000000-0000-0000-0000-000000000000")
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun koinResolvesWhatTheStartTakes() {
        val koin = GlobalContext.get()
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(koin.get<CoreServiceConfig>() is AppMetricaReporter)
        assertSame(context, koin.get<MainDeps>().searchConfig.context)
        koin.get<ClickAction>()
        koin.get<ErrorHandler>()
        koin.get<TokenStorage>()
        koin.get<ChannelClient>()
        koin.get<DependencyHolder>()
    }
}
