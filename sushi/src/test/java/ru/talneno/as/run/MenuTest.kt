package ru.talneno.`as`.run

import org.junit.Test

class MenuTest : AppTest() {
    @Test
    fun menuShowsCategoriesAndACategoryShowsItsProducts() {
        startInCity()
        click("Роллы")
        waitFor("the category's products") { showsText("Филадельфия") && showsText("from 520 ₽") }
    }
}
