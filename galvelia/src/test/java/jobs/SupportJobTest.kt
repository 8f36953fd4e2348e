package jobs

import app.support.SupportComponent
import org.junit.Assert.assertNull
import org.junit.Test
import testing.JobStart

/** From the start: the support sheet the root opens over everything, and its close. */
class SupportJobTest : JobStart() {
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
