package app.search

/**
 * Second type under which Koin gives out a SearchRepository.
 */
interface ModuleMarker
