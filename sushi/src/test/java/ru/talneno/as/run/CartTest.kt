/*
 * Adds a roll from its product card and checks the cart's prices. These are the base 520 ₽, the
 * doubled total after plus, and a half size with a sauce at its card's 280 ₽.
 */
package ru.talneno.`as`.run

import org.junit.Test

class CartTest : AppTest() {
    @Test
    fun productCardAddsToCartAndPlusRecountsTheTotal() {
        startInCity()
        click("Роллы")
        click("Select")
        click("Add to cart for 520 ₽")
        openCart()
        // The price is expected twice on the cart screen.
        waitFor("the cart") { showsText("Филадельфия") && screen().count { it == "520 ₽" } == 2 }
        click("+")
        // Whitespace is removed before matching because 1040 may be shown with a space inside it.
        waitFor("the new total") { showsText("2") && screen().count { it.replace(Regex("\\s"), "") == "1040₽" } == 2 }
    }

    @Test
    fun aSizeWithASauceCostsInTheCartWhatItsCardSays() {
        startInCity()
        click("Роллы")
        click("Select")
        click("Филадельфия, половина")
        click("Соус спайси")
        click("Add to cart for 280 ₽")
        openCart()
        waitFor("the cart at the card's price") { showsText("Филадельфия, половина") && screen().count { it == "280 ₽" } == 2 }
    }
}
