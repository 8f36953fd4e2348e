package app.search

import android.content.Context

/**
 * Holds the application context; Koin gives it out as SearchConfig and as SearchResults, and App
 * takes the context for AppMetrica push from it.
 */
class SearchConfig(
    val context: Context,
) : SearchResults
