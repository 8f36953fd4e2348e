/*
 * Narrows the rolls category to one component through the filter screen. It also checks that a
 * modifier raises the price on a product card.
 */
package ru.talneno.`as`.run

import android.view.View
import org.junit.Test
import ru.talneno.`as`.R

class MenuFilterTest : AppTest() {
    @Test
    fun filterWithAComponentKeepsOnlyTheRollsThatHaveIt() {
        startInCity()
        click("Роллы")
        waitFor("the rolls") { showsText("Филадельфия") }
        activity.findViewById<View>(R.id.ivFilter).performClick()
        click("Краб")
        // The apply action is waited for, since it may not be on screen right after the component
        // is tapped.
        waitFor("the apply button") { activity.findViewById<View>(R.id.menu_apply)?.isShown == true }
        activity.findViewById<View>(R.id.menu_apply).performClick()
        // Only Калифорния has the crab component, so Филадельфия must be gone.
        waitFor("the crab roll alone") { showsText("Калифорния") && !showsText("Филадельфия") }
    }

    @Test
    fun productCardAddsAModifierToThePrice() {
        startInCity()
        click("Роллы")
        click("Select")
        click("Соус спайси")
        // The sauce adds 40 ₽ to the roll's 520 ₽.
        waitFor("the price with the sauce") { showsText("Add to cart for 560 ₽") }
    }
}
