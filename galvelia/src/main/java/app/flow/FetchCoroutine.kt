/*
 * Suspends while the given UriOpener opens the query.
 */
package app.flow

import app.deeplink.UriOpener

suspend fun fetchCoroutine(repository: UriOpener, query: String) {
    repository.open(query)
}
