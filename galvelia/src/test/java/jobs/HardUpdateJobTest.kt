package jobs

import android.content.Intent
import app.startup.HardUpdateComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.JobStart

/** From the start: the root's hard update, whose only way on is the store. */
class HardUpdateJobTest : JobStart() {
    @Test
    fun theHardUpdateOpensTheStore() {
        home()
        act(12)
        val update = screen<HardUpdateComponent>()
        shows("Эта версия приложения устарела, обновите его", "Обновить")
        update.onUpdate()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.application).nextStartedActivity.action)
    }
}
