package app.model.menu;

/**
 * Gives the serializer kept lazily on CardType, so one instance is shared.
 */
public final class MenuItemCompanion {
    public final S8.b_2 serializer() {
        return (S8.b_2) ((O6.h_2) CardType.lazySerializer).getValue();
    }
}
