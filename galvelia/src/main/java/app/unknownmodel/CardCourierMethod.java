/*
 * Payment method with one shared instance and a fixed id; equality is by class alone, so any two
 * CardCourierMethod objects are equal whatever id they hold, and the constant hash agrees.
 */
package app.unknownmodel;

public final class CardCourierMethod extends PaymentMethod {
    public static final CardCourierMethod COURIER = new CardCourierMethod("d894cdb8-6994-11f0-b3c2-fa163e9b22f3");

    public CardCourierMethod(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CardCourierMethod;
    }

    @Override
    public final int hashCode() {
        return -1497215255;
    }

    @Override
    public final String toString() {
        return "CardCourier";
    }
}
