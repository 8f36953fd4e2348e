/*
 * Opens the contacts tab for the chosen city and dials one of a point's phones. It then switches
 * the city to see the new city's points.
 */
package ru.talneno.`as`.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.talneno.`as`.R

class ContactsTest : AppTest() {
    @Test
    fun aPointOfTheCityDialsTheChosenPhone() {
        startInCity()
        activity.findViewById<View>(R.id.contacts_page).performClick()
        click("пр. Фрунзе, 45")
        // The point lists two numbers on one line. Tapping that line offers each number
        // separately.
        click("+7 (3822) 00-00-12, +7 (3822) 00-00-13")
        click("+7 (3822) 00-00-13")
        // The started intent carries the chosen number as a tel: URI, formatted as shown.
        assertEquals("tel:+7 (3822) 00-00-13", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun changingTheCityShowsTheNewCitysPoints() {
        startInCity()
        activity.findViewById<View>(R.id.contacts_page).performClick()
        click("Томск")
        click("Северск")
        click("Next")
        waitFor("the new city's point") { showsText("Коммунистический пр., 5") }
    }
}
