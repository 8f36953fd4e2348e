package app.sync

import contracts.Search

/**
 * The search dependencies (GeoModule), also given out as Search.
 */
class SearchDeps : Search
