package k6;

import io.ktor.client.plugins.cache.HttpCache;
import io.ktor.client.plugins.cache.storage.CacheStorage;

/**
 * Facade for R8's holder of Ktor's HttpCache plugin: c = the plugin (HttpCache.Companion);
 * a(config) = the config's public storage, which Ktor keeps internal (publicStorage(storage)
 * sets it).
 */
public final class f_2 {
    private f_2() {
    }

    public static final HttpCache.Companion c = HttpCache.Companion;

    public static CacheStorage a(HttpCache.Config config) {
        return config.getPublicStorageNew$ktor_client_core();
    }
}
