package app.search

/**
 * The singleton that Koin builds from a SearchConfig and a SearchResults.
 */
class MainDeps(
    val searchConfig: SearchConfig,
    val searchResults: SearchResults,
)
