/*
 * Returns the KSerializer held in CardType.lazySerializer; the lazy value is created on first use
 * and reused after that.
 */
package app.model.menu;

public final class MenuItemCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) CardType.lazySerializer).getValue();
    }
}
