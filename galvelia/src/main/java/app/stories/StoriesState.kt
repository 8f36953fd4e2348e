/*
 * Holds the story list, null until available, plus a loading flag.
 */
package app.stories

data class StoriesState(
	val stories: List<StoriesEntry>?,
	val isLoading: Boolean,
)
