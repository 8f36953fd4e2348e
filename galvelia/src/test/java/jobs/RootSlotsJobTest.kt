package jobs

import android.content.Intent
import app.startup.HardUpdateComponent
import app.support.SupportComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.JobStart

/** From the start: what the root opens over everything, the hard update (whose only way on is the store) and the support sheet. */
class RootSlotsJobTest : JobStart() {
    @Test
    fun theHardUpdateOpensTheStore() {
        home()
        act(12)
        val update = screen<HardUpdateComponent>()
        shows("Эта версия приложения устарела, обновите его", "Обновить")
        update.onUpdate()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.application).nextStartedActivity.action)
    }

    @Test
    fun theSupportSheetOpensAndCloses() {
        home()
        act(0) // the profile's help
        waitFor { root.childSlot.value.child?.instance is SupportComponent }
        (root.childSlot.value.child!!.instance as SupportComponent).onDismiss()
        settle()
        assertNull(root.childSlot.value.child)
    }
}
