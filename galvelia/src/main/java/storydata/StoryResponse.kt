/*
 * Carries one story's text fields and viewed flag, converted by StoryResponseSerializer.
 */
package storydata

import kotlinx.serialization.Serializable

@Serializable(with = StoryResponseSerializer::class)
data class StoryResponse(
    val uuid: String,
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String,
    val isViewed: Boolean

)
