package jobs

import android.content.Intent
import app.config2.AppConfig
import app.startup.HardUpdateComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.JobStart

/** From the start: the root's hard update, whose only way on is the store page its button opens. */
class HardUpdateJobTest : JobStart() {
    @Test
    fun theHardUpdateOpensTheStore() {
        home()
        act(12)
        screen<HardUpdateComponent>()
        shows("Эта версия приложения устарела, обновите его", "Обновить")
        tap("Обновить")
        var opened: Intent? = null
        waitFor { shadowOf(activity.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(AppConfig.storeConfig.storeUrl, opened!!.dataString)
    }
}
