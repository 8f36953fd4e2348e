package app.productsearch

import app.settings.ReadableSettings

/**
 * Koin gives it out also as ReadableSettings (DefinitionDispatcher(4)).
 */
class ConnectionHolder(val homeDeps: HomeDeps) : ReadableSettings
