package app.stories

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cart.ServiceHolder
import app.search.MainDeps
import app.search.SearchConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.Backend

/** The stories: the stories component shows the backend's story groups with their slides. */
class StoriesTest : Backend() {
    @Test
    fun showsTheBackendsStories() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val config = SearchConfig(context)
        val stories = StoriesComponent(MainDeps(config, config, ServiceHolder(cache)))

        waitFor { (stories.stateHolder.value as StoriesState).stories != null }
        val groups = (stories.stateHolder.value as StoriesState).stories!!
        assertEquals("Новинки", groups.first().title)
        assertEquals(listOf("Острый бургер", "Пицца из половинок"), groups.first().entries.map { it.title })
    }
}
