package app.orders

import app.client.ClientCache
import io.ktor.client.HttpClient

/**
 * Hands the order requests the app's HTTP client.
 */
class SyncWorker(clientCache: ClientCache) {
    val client: HttpClient = clientCache.getClient()
}
