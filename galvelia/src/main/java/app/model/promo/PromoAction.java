/*
 * Serializable interface implemented by PromoCodeAction; its Companion refers to
 * ChildSlotConfigSerializer.INSTANCE.
 */
package app.model.promo;

@kotlinx.serialization.Serializable
public interface PromoAction {
    public static final ChildSlotConfigSerializer Companion = ChildSlotConfigSerializer.INSTANCE;
}
