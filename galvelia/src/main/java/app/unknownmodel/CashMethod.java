/*
 * Payment method with one shared instance and a fixed id; equality is by class alone, so any two
 * CashMethod objects are equal regardless of id, and the hash is constant.
 */
package app.unknownmodel;

public final class CashMethod extends PaymentMethod {
    public static final CashMethod CASH = new CashMethod("d894c931-6994-11f0-b3c2-fa163e9b22f3");

    public CashMethod(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CashMethod;
    }

    @Override
    public final int hashCode() {
        return -696957241;
    }

    @Override
    public final String toString() {
        return "Cash";
    }
}
