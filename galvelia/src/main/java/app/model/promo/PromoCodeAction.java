/*
 * Stateless singleton promo action. Every instance counts as equal, hashes to one constant and
 * prints as "PromoCode". Its serializer is created lazily and then reused.
 */
package app.model.promo;

import A5.V_2;

import galvelia.resources.ResourceSupplier;

@kotlinx.serialization.Serializable
public final class PromoCodeAction implements PromoAction {
    public static final PromoCodeAction INSTANCE = new PromoCodeAction();
    /**
     * serializer() casts this to kotlin.Lazy. With PUBLICATION mode, racing first calls may each
     * build a value, but only one is kept.
     */
    public static final Object lazySerializer = V_2.D(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceSupplier(17));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, because the class has no state to compare.
        if (!(obj instanceof PromoCodeAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant is used because equals treats any two instances as equal, and equal objects
        // need equal hash codes.
        return -1043629725;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "PromoCode";
    }
}
