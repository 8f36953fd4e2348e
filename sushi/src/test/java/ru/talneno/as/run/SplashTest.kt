/*
 * Launches the app from the splash screen and checks which screen it settles on.
 */
package ru.talneno.`as`.run

import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SplashTest : AppTest() {
    @Test
    fun firstLaunchAsksForACityWithoutAnError() {
        launch()
        waitFor("the city choice") { showsText("Томск") }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVersionTheServerNoLongerServesLeadsToTheUpdateScreen() {
        // The finally block restores "0" even when the wait fails, so the raised minimum does not
        // reach later launches.
        server.setMinAppVersion("99")
        try {
            launch()
            waitFor("the update screen") { showsText("Обновить") }
        } finally {
            server.setMinAppVersion("0")
        }
    }
}
