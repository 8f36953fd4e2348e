package app.model.promo;

/**
 * Its Companion refers to ChildSlotConfigSerializer, not to PromoActionSerializer.
 */
@S8.i
public interface PromoAction {
    public static final ChildSlotConfigSerializer Companion = ChildSlotConfigSerializer.INSTANCE;
}
