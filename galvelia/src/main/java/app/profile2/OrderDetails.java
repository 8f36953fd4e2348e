/*
 * Screen config for one order's details, holding the OrderData the screen shows. It compares,
 * hashes and prints by that order alone, so configs built from equal OrderData values are equal.
 */
package app.profile2;

import app.order.model.OrderData;

/**
 * One order of the history with its details.
 */
@kotlinx.serialization.Serializable
public final class OrderDetails implements Screen {
    public static final OrderSerializersHolder Companion = new OrderSerializersHolder();
    /**
     * Precondition: it must not be null, because equals and hashCode call it directly.
     */
    public final OrderData order;

    public OrderDetails(OrderData order) {
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both sides must be OrderDetails before the orders are compared.
        if (!(obj instanceof OrderDetails)) {
            return false;
        }
        return this.order.equals(((OrderDetails) obj).order);
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderDetails(order=" + this.order + ")";
    }
}
