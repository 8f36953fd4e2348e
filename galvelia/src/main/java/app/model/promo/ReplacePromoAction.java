package app.model.promo;

import A5.V_2;

import galvelia.resources.ResourceSupplier;

/**
 * Stateless singleton config for the replace-promo slot.
 */
@S8.i
public final class ReplacePromoAction implements PromoAction {
    public static final ReplacePromoAction INSTANCE = new ReplacePromoAction();
    public static final Object lazySerializer = V_2.D(O6.i.PUBLICATION, new ResourceSupplier(18));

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

    public final S8.b_2 serializer() {
        return (S8.b_2) ((O6.h_2) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "ReplacePromo";
    }
}
