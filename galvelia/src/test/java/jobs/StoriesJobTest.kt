package jobs

import androidx.compose.ui.geometry.Offset
import app.home.HomeComponentImpl
import app.stories.ComponentWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import testing.JobStart

/**
 * From the start: a story's picture tapped in the home's row opens the backend's stories; a tap on
 * the right half steps to the next slide, on the left half back (on the first slide of the first
 * story it stays), and a swipe down closes them back to the home.
 */
class StoriesJobTest : JobStart() {
    private val slides = listOf("Острый бургер", "Пицца из половинок", "WELCOME10")

    private fun slideShown(title: String) {
        shows(title)
        assertEquals(listOf(title), texts().filter { it in slides })
    }

    @Test
    fun opensStepsAndClosesTheStories() {
        // Frames come as the clock moves, not the clock with each frame (Robolectric's default,
        // which plays the slides' 5 s progress through at once).
        ShadowChoreographer.setPaused(true)
        val home = home()
        tap(texts().first { it.startsWith("Keep address") }) // the start's last-address prompt
        val title = boundsOf("Новинки")
        touch(Offset(title.center.x, title.top - 20 * activity.resources.displayMetrics.density)) // the story's picture above its title
        screen<ComponentWrapper>()
        slideShown("Острый бургер")

        touch(onScreen(0.2f, 0.5f)) // the first slide of the first story: nothing before it
        slideShown("Острый бургер")
        touch(onScreen(0.8f, 0.5f))
        slideShown("Пицца из половинок")
        touch(onScreen(0.2f, 0.5f))
        slideShown("Острый бургер")

        touch(listOf(onScreen(0.5f, 0.3f), onScreen(0.5f, 0.5f), onScreen(0.5f, 0.7f)))
        assertSame(home, screen<HomeComponentImpl>())
    }
}
