package app.search

/**
 * Built anew on each request by Koin (a factory), also given out as ModuleMarker.
 */
class SearchRepository : ModuleMarker
