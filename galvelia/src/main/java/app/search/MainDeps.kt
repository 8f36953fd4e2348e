package app.search

import app.cart.ServiceHolder
import app.stories.StoriesEntry
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import storydata.StoryGroupResponse

/**
 * The singleton that Koin builds from a SearchConfig, a SearchResults and the backend client; the
 * stories screen takes its stories from it.
 */
class MainDeps(
    val searchConfig: SearchConfig,
    val searchResults: SearchResults,
    val client: ServiceHolder,
) {
    /** The stories (stories/list), each group with its slides, loaded for each collector. */
    val updates: Flow<List<StoriesEntry>> = flow {
        val groups = client.client.get("stories/list").body<List<StoryGroupResponse>>()
        emit(groups.map { StoriesEntry(it.uuid, it.title, it.description, it.imageUrl, it.stories) })
    }
}
