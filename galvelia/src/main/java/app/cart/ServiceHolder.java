package app.cart;

import app.client.ClientCache;

import io.ktor.client.HttpClient;

/**
 * Keeps only the client. The cache is read at construction and not stored.
 */
public final class ServiceHolder {
    public final HttpClient client;

    public ServiceHolder(ClientCache clientCache) {
        this.client = clientCache.getClient();
    }

    /** The same client, under the name the request classes read. */
    public HttpClient getHttpClient() {
        return client;
    }
}
