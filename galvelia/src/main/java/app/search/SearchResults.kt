package app.search

/**
 * Second type under which Koin gives out a SearchConfig.
 */
interface SearchResults
