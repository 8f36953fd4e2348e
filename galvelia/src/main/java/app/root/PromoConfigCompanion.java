/*
 * Companion whose serializer() returns the BlockingErrorSerializer singleton, typed as
 * SearchableProperty.
 */
package app.root;

import serialization.SearchableProperty;

public final class PromoConfigCompanion {
    public final SearchableProperty serializer() {
        return BlockingErrorSerializer.INSTANCE;
    }
}
