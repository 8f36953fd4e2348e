/*
 * Payment method with one shared instance and a fixed id; equality is by class alone, so any two
 * CardOnlineMethod objects are equal whatever id they hold, and the constant hash agrees.
 */
package app.unknownmodel;

public final class CardOnlineMethod extends PaymentMethod {
    public static final CardOnlineMethod ONLINE = new CardOnlineMethod("d894cecf-6994-11f0-b3c2-fa163e9b22f3");

    public CardOnlineMethod(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CardOnlineMethod;
    }

    @Override
    public final int hashCode() {
        return -814326249;
    }

    @Override
    public final String toString() {
        return "CardOnline";
    }
}
