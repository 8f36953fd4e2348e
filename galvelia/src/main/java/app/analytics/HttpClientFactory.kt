package app.analytics

/**
 * The factory ServiceFactories(19) makes once the HTTP client is prepared; the analytics scope takes it.
 */
class HttpClientFactory
