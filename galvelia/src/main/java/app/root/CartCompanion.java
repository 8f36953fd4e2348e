/*
 * Gives CartConfig its serializer entry point by returning the CartSerializer singleton.
 */
package app.root;

import kotlinx.serialization.KSerializer;

public final class CartCompanion {
    public final KSerializer serializer() {
        return CartSerializer.INSTANCE;
    }
}
