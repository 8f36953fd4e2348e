package app.settings

import app.client.ClientCache

/**
 * The settings provider over the HTTP client (DefinitionDispatcher(3)).
 */
class SettingsProvider(val clientCache: ClientCache)
