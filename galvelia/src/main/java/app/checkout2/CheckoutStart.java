/*
 * Analytics event for the start of checkout. A shared INSTANCE passes a fixed Russian label to
 * AnalyticsEvent, and equality and hashing depend only on the type.
 */
package app.checkout2;

public final class CheckoutStart extends app.analytics.AnalyticsEvent {
    public static final CheckoutStart INSTANCE = new CheckoutStart("Пользователь нажал «Оформить заказ»");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1158425173;
    }

    @Override
    public final String toString() {
        return "CheckoutStart";
    }
    /**
     * The constructor is public, so instances with other labels can exist, yet equals still
     * reports them equal to INSTANCE.
     */
    public CheckoutStart(String obj) {
        super(obj);
    }
}
