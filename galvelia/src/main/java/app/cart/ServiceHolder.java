package app.cart;

import app.client.ClientCache;

import network.ServiceClient;

/**
 * Keeps only the client. The cache is read at construction and not stored.
 */
public final class ServiceHolder {
    public final ServiceClient client;

    public ServiceHolder(ClientCache clientCache) {
        this.client = clientCache.getClient();
    }
}
