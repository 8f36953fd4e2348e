/*
 * Serves as the replace-promo config that PromoEffectLambda, at index 0, hands to slotNavigation
 * through SwitchFunction; equality, hash and text are fixed, so any instance acts like INSTANCE.
 */
package app.model.promo;

import A5.V_2;

import galvelia.resources.ResourceSupplier;

/**
 * Stateless singleton config for the replace-promo slot.
 */
@kotlinx.serialization.Serializable
public final class ReplacePromoAction implements PromoAction {
    public static final ReplacePromoAction INSTANCE = new ReplacePromoAction();
    /**
     * With PUBLICATION, several threads may build the serializer at once, but only the first
     * finished value is kept and shared.
     */
    public static final Object lazySerializer = V_2.D(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceSupplier(18));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every ReplacePromoAction equals every other, which matches the fixed hash below.
        if (!(obj instanceof ReplacePromoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -643670124;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "ReplacePromo";
    }
}
