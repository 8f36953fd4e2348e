package app.root;

import serialization.SearchableProperty;

public final class CartCompanion {
    /**
     * Always hands back the same singleton serializer, never a new one.
     */
    public final SearchableProperty serializer() {
        return CartSerializer.INSTANCE;
    }
}
