package ru.talneno.`as`.run

import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun splashLeadsToCityChoiceThenToTheMainTabs() = startInCity()
}
