package app.model.promo;

/**
 * Gives the shared PromoActionSerializer instance; no new serializer is created.
 */
public final class PromoActionCompanion {
    public final S8.b_2 serializer() {
        return PromoActionSerializer.INSTANCE;
    }
}
