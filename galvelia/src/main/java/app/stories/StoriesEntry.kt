package app.stories

import storydata.StoryResponse

/**
 * One story of the stories screen: a group of slides (entries) shown one after another.
 */
data class StoriesEntry(
    val uuid: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val entries: List<StoryResponse>,
)
