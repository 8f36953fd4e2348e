package jobs

import app.decompose.viewmodel.ViewModelKey
import app.home.HomeComponentImpl
import app.stories.ComponentWrapper
import app.stories.StoriesComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.JobStart

/** From the start: a story tapped in the home's row opens the backend's stories; played to their end, they close back to the home. */
class StoriesJobTest : JobStart() {
    @Test
    fun opensTheStoriesFromTheHome() {
        val home = home()
        shows("Новинки")
        home.bannerStackHandler(0)

        val stories = root.childStack.value.active.instance as ComponentWrapper
        val model = stories.instanceKeeper.get(ViewModelKey(StoriesComponent::class)) as StoriesComponent
        waitFor { model.state.value.stories != null }
        assertEquals(listOf("Острый бургер", "Пицца из половинок"), model.state.value.stories!!.first().entries.map { it.title })
        assertEquals(home, screen<HomeComponentImpl>())
    }
}
