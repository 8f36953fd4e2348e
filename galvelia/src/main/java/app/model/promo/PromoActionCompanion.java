/*
 * Fetches a serializer from ChildSlotConfigSerializer.INSTANCE on each call instead of keeping
 * one.
 */
package app.model.promo;

public final class PromoActionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChildSlotConfigSerializer.INSTANCE.serializer();
    }
}
