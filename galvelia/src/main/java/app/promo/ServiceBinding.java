/*
 * Implements OrderDepsA by holding a CartStore and an ErrorHandler in final fields supplied at
 * construction. It adds no behaviour of its own.
 */
package app.promo;

import app.cart.CartStore;
import app.errors.ErrorHandler;
import order.OrderDepsA;

public final class ServiceBinding implements OrderDepsA {

    public final CartStore connection;
    public final ErrorHandler events;

    public ServiceBinding(CartStore connection, ErrorHandler events) {
        this.connection = connection;
        this.events = events;
    }
}
