/*
 * Checks the start flow through to the main tabs, and that a granted notification permission
 * starts no further activity.
 */
package ru.talneno.`as`.run

import android.Manifest
import android.content.pm.PackageManager
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun splashLeadsToCityChoiceThenToTheMainTabs() = startInCity()

    @Test
    fun aGrantedPushPermissionOpensNoSettings() {
        startInCity()
        // Drains every activity started so far, so the assertion below sees only what the
        // permission result starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.onRequestPermissionsResult(1004, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
