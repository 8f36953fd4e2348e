package stories

import app.stories.StoriesEntry
import storydata.StoryResponse

/**
 * A story of the home's stories row: the stories screen's [StoriesEntry] (one class), whose cover
 * the row calls coverUrl and whose slides it calls slides.
 */
typealias Story = StoriesEntry

val Story.coverUrl: String get() = imageUrl

val Story.slides: List<StoryResponse> get() = entries
