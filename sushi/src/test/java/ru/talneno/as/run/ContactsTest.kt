package ru.talneno.`as`.run

import android.view.View
import org.junit.Test
import ru.talneno.`as`.R

class ContactsTest : AppTest() {
    @Test
    fun aPointOfTheCityOffersItsPhonesToCall() {
        startInCity()
        activity.findViewById<View>(R.id.contacts_page).performClick()
        click("пр. Фрунзе, 45")
        click("+7 (3822) 00-00-12, +7 (3822) 00-00-13")
        waitFor("the phones to choose from") { showsText("+7 (3822) 00-00-13") }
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
