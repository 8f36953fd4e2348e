package app.orderstatus

import app.client.ClientCache
import io.ktor.client.HttpClient

/**
 * Hands the order-status request the app's HTTP client.
 */
class DeliveryInfo(clientCache: ClientCache) {
    val httpClient: HttpClient = clientCache.getClient()
}
