/*
 * Opens categories from the menu. One category lists products with a "from" price, and a set from
 * another goes to the cart when its price is tapped.
 */
package ru.talneno.`as`.run

import org.junit.Test

class MenuTest : AppTest() {
    @Test
    fun menuShowsCategoriesAndACategoryShowsItsProducts() {
        startInCity()
        click("Роллы")
        waitFor("the category's products") { showsText("Филадельфия") && showsText("from 520 ₽") }
    }

    @Test
    fun aCategoryWithoutSubcategoriesListsItsProductsAndOneGoesToTheCart() {
        startInCity()
        click("Сеты")
        waitFor("the set's price") { screen().any { it.replace(Regex("\\s"), "") == "1090₽" } }
        // The price is matched without whitespace, then tapped by its shown text as it stands.
        click(screen().first { it.replace(Regex("\\s"), "") == "1090₽" })
        openCart()
        waitFor("the set in the cart") { showsText("Сет «Большой»") }
    }
}
