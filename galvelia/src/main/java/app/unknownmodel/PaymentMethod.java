/*
 * Base for payment method types; each carries an id string that is fixed at construction.
 */
package app.unknownmodel;

public abstract class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
