package app.images

import app.client.ClientCache

/**
 * The image cache over the HTTP client (DefinitionDispatcher(20)).
 */
class ImageCache(val clientCache: ClientCache)
