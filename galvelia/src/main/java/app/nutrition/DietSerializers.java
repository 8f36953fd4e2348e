/*
 * Hands out the serializer from ProductRequestResponse's companion.
 */
package app.nutrition;

public final class DietSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductRequestResponse.Companion.serializer();
    }
}
