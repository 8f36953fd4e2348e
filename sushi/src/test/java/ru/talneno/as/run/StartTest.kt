package ru.talneno.`as`.run

import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun splashLeadsToCityChoiceThenToTheMainTabs() {
        launch()
        click("Томск")
        click("Next")
        waitFor("the bottom tabs") { views().any { it is com.google.android.material.bottomnavigation.BottomNavigationView && shown(it) } }
    }
}
