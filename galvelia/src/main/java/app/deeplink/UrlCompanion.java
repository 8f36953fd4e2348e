package app.deeplink;

import kotlinx.serialization.KSerializer;

/**
 * Url's companion: its serializer (a link is saved as its text).
 */
public final class UrlCompanion {
    public final KSerializer<Url> serializer() {
        return UrlSerializer.INSTANCE;
    }
}
