package http

import io.ktor.client.plugins.DefaultRequest

/**
 * What every request of the HTTP client starts from (Ktor's defaultRequest { } block).
 */
typealias RequestDefaults = DefaultRequest.DefaultRequestBuilder
