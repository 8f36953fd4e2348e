package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.talneno.stubs.galvelia.GalveliaServer

/**
 * The README's start command: Robolectric creates the Application that the manifest names, this
 * launches the manifest's launcher activity, lets it settle and saves what shows to
 * target/start.png. Not part of the test run (its name matches no test pattern). The app talks
 * to the backend stand-in, started here unless `galvelia.backend.url` names a running one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreenshot {
    companion object {
        private var server: GalveliaServer? = null

        @JvmStatic
        @BeforeClass
        fun settings() {
            if (System.getProperty("galvelia.backend.url") == null) {
                server = GalveliaServer.start(0)
                System.setProperty("galvelia.backend.url", server!!.baseUrl())
            }
            // AppMetrica refuses the code's placeholder key; any key of its form will do here.
            System.setProperty("galvelia.appmetrica.key", "00000000-0000-0000-0000-000000000000")
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric does not create the manifest's provider that gives Compose resources their
        // context; the screens' strings and images need it.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "ru.talneno.galvelia.resources.AndroidContextProvider")
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartScreenshot: ${type.name} -> ${out.absolutePath}")
    }
}
